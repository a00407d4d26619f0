package elvevex.ben.BuildersAssistant;

import com.sk89q.worldedit.bukkit.BukkitAdapter;
import com.sk89q.worldguard.WorldGuard;
import com.sk89q.worldguard.bukkit.WorldGuardPlugin;
import com.sk89q.worldguard.protection.flags.Flags;
import com.sk89q.worldguard.protection.regions.RegionQuery;

import org.bukkit.Axis;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.BlockFace;
import org.bukkit.block.data.Bisected;
import org.bukkit.block.data.Directional;
import org.bukkit.block.data.MultipleFacing;
import org.bukkit.block.data.Orientable;
import org.bukkit.block.data.Rail;
import org.bukkit.block.data.Rotatable;
import org.bukkit.block.data.type.Slab;
import org.bukkit.block.data.type.Stairs;
import org.bukkit.block.data.type.TrapDoor;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractAtEntityEvent;
import org.bukkit.plugin.Plugin;

public class ListenerClass implements Listener{
    Plugin plugin;
    public ListenerClass(Plugin parent){
        plugin = parent;
    }

    private boolean canBuild(Player p, Location l){
        RegionQuery query = WorldGuard.getInstance().getPlatform().getRegionContainer().createQuery();
        com.sk89q.worldedit.util.Location loc = BukkitAdapter.adapt(l);
        return query.testState(loc, WorldGuardPlugin.inst().wrapPlayer(p), Flags.BUILD);
    }

    @EventHandler
    public void onInteract(PlayerInteractAtEntityEvent event){
        Player player = event.getPlayer();
        if(!player.hasPermission("buildersassistant.allowed")){return;}
        Entity entity = event.getRightClicked();
        if(entity instanceof ArmorStand){
            Material itemInHand = event.getPlayer().getEquipment().getItemInMainHand().getType();
            if(itemInHand.equals(BuildersAssistant.woodWand)){
                event.setCancelled(true);
                ArmorStand stand = (ArmorStand) entity;
                if (stand.hasArms()){
                    stand.setArms(false);
                }
                else{
                    stand.setArms(true);
                }
            }
        }
    }

    private void modifyStairs(Stairs s){
        switch(s.getFacing()){
            case NORTH:
                s.setFacing(BlockFace.EAST);
                break;
            case EAST:
                s.setFacing(BlockFace.SOUTH);
                break;
            case SOUTH:
                s.setFacing(BlockFace.WEST);
                break;
            case WEST:
                s.setFacing(BlockFace.NORTH);
                switch(s.getHalf()){
                    case TOP:
                        s.setHalf(Bisected.Half.BOTTOM);
                        break;
                    case BOTTOM:
                        s.setHalf(Bisected.Half.TOP);
                        break;
                }
                break;
            default:
                break;
        }
    }

    private void modifyAxis(Orientable o){
        switch(o.getAxis()){
            case X:
                o.setAxis(Axis.Y);
                break;
            case Y:
                o.setAxis(Axis.Z);
                break;
            case Z:
                o.setAxis(Axis.X);
                break;
        }
    }

    private void modifySlab(Slab s){
        switch(s.getType()){
            case TOP:
                s.setType(Slab.Type.BOTTOM);
                break;
            case BOTTOM:
                s.setType(Slab.Type.TOP);
                break;
            default:
                break;
        }
    }

    private void modifyTrapDoor(TrapDoor t){
        switch(t.getFacing()){
            case NORTH:
                t.setFacing(BlockFace.EAST);
                break;
            case EAST:
                t.setFacing(BlockFace.SOUTH);
                break;
            case SOUTH:
                t.setFacing(BlockFace.WEST);
                break;
            case WEST:
                t.setFacing(BlockFace.NORTH);
                switch(t.getHalf()){
                    case TOP:
                        t.setHalf(Bisected.Half.BOTTOM);
                        break;
                    case BOTTOM:
                        t.setHalf(Bisected.Half.TOP);
                        break;
                }
                break;
            default:
                break;
        }
    }

    private void modifyDirection(Directional d, int numFaces){
        switch(d.getFacing()){
            case NORTH:
                d.setFacing(BlockFace.EAST);
                break;
            case EAST:
                d.setFacing(BlockFace.SOUTH);
                break;
            case SOUTH:
                d.setFacing(BlockFace.WEST);
                break;
            case WEST:
                if(numFaces == 4){
                    d.setFacing(BlockFace.NORTH);
                } else{
                    d.setFacing(BlockFace.DOWN);
                }
                break;
            case UP:
                d.setFacing(BlockFace.NORTH);
                break;
            case DOWN:
                if(numFaces == 5){
                    d.setFacing(BlockFace.NORTH);
                } else{
                    d.setFacing(BlockFace.UP);
                }
                break;
            default:
                break;
        }
    }

    // Steps through the sixteen rotations clockwise.
    private void modifyRotation(Rotatable r){
        switch(r.getRotation()){
            case NORTH:
                r.setRotation(BlockFace.NORTH_NORTH_EAST);
                break;
            case EAST:
                r.setRotation(BlockFace.EAST_SOUTH_EAST);
                break;
            case SOUTH:
                r.setRotation(BlockFace.SOUTH_SOUTH_WEST);
                break;
            case WEST:
                r.setRotation(BlockFace.WEST_NORTH_WEST);
                break;
            case NORTH_EAST:
                r.setRotation(BlockFace.EAST_NORTH_EAST);
                break;
            case NORTH_WEST:
                r.setRotation(BlockFace.NORTH_NORTH_WEST);
                break;
            case SOUTH_EAST:
                r.setRotation(BlockFace.SOUTH_SOUTH_EAST);
                break;
            case SOUTH_WEST:
                r.setRotation(BlockFace.WEST_SOUTH_WEST);
                break;
            case WEST_NORTH_WEST:
                r.setRotation(BlockFace.NORTH_WEST);
                break;
            case NORTH_NORTH_WEST:
                r.setRotation(BlockFace.NORTH);
                break;
            case NORTH_NORTH_EAST:
                r.setRotation(BlockFace.NORTH_EAST);
                break;
            case EAST_NORTH_EAST:
                r.setRotation(BlockFace.EAST);
                break;
            case EAST_SOUTH_EAST:
                r.setRotation(BlockFace.SOUTH_EAST);
                break;
            case SOUTH_SOUTH_EAST:
                r.setRotation(BlockFace.SOUTH);
                break;
            case SOUTH_SOUTH_WEST:
                r.setRotation(BlockFace.SOUTH_WEST);
                break;
            case WEST_SOUTH_WEST:
                r.setRotation(BlockFace.WEST);
                break;
            default:
                break;
        }
    }

    private void toggleFace(MultipleFacing data, BlockFace face){
        if (data.hasFace(face)) {
            data.setFace(face, false);
        }else{
            data.setFace(face, true);
        }
    }

    private void modifyRail(Rail r, int positions){
        switch(r.getShape()){
            case NORTH_SOUTH:
                if(positions == 2){
                    r.setShape(Rail.Shape.EAST_WEST);
                }else{
                    r.setShape(Rail.Shape.NORTH_EAST);
                }
                break;
            case EAST_WEST:
                r.setShape(Rail.Shape.NORTH_SOUTH);
                break;
            case SOUTH_EAST:
                r.setShape(Rail.Shape.SOUTH_WEST);
                break;
            case SOUTH_WEST:
                r.setShape(Rail.Shape.NORTH_WEST);
                break;
            case NORTH_WEST:
                r.setShape(Rail.Shape.EAST_WEST);
                break;
            case NORTH_EAST:
                r.setShape(Rail.Shape.SOUTH_EAST);
                break;
            default: break;
        }
    }

}
