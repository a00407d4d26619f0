/*
 * Handles right-clicks with two configured wand items, turning the clicked block's orientation one
 * step per click, and toggles the arms of an armor stand clicked with the wood wand. The
 * player-interact handler checks permission, cancellation state and, when WorldGuard use is on,
 * the region build flag. It then reads the clicked material's number from a lazily built, cached
 * lookup array and picks an edit for that number, each edit done by one of the private modify
 * helpers. The helpers change a cloned BlockData in place; the handler writes the block back only
 * if the data differs from the copy, and logs the change to CoreProtect when that is enabled. The
 * static arrays start as null and are filled and cached on the first call to their builder
 * methods.
 */
package elvevex.ben.BuildersAssistant;

import com.sk89q.worldedit.bukkit.BukkitAdapter;
import com.sk89q.worldguard.WorldGuard;
import com.sk89q.worldguard.bukkit.WorldGuardPlugin;
import com.sk89q.worldguard.protection.flags.Flags;
import com.sk89q.worldguard.protection.regions.RegionQuery;

import org.bukkit.Axis;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.block.data.Bisected;
import org.bukkit.block.data.BlockData;
import org.bukkit.block.data.Directional;
import org.bukkit.block.data.MultipleFacing;
import org.bukkit.block.data.Orientable;
import org.bukkit.block.data.Rail;
import org.bukkit.block.data.Rotatable;
import org.bukkit.block.data.type.Chest;
import org.bukkit.block.data.type.Piston;
import org.bukkit.block.data.type.Slab;
import org.bukkit.block.data.type.Stairs;
import org.bukkit.block.data.type.TrapDoor;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractAtEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;

/**
 * Both handlers read state held as static fields of BuildersAssistant: the two wand materials, the
 * WorldGuard and CoreProtect switches, the WorldGuard reference and the CoreProtect API object.
 */
public class ListenerClass implements Listener{
    /**
     * Each static array is null until its same-named builder method runs, which fills it once and
     * returns the cached copy on every later call.
     */
    private static int[] $SWITCH_TABLE$org$bukkit$block$data$Bisected$Half;
    private static int[] $SWITCH_TABLE$org$bukkit$block$BlockFace;
    private static int[] $SWITCH_TABLE$org$bukkit$Axis;
    private static int[] $SWITCH_TABLE$org$bukkit$block$data$type$Slab$Type;
    private static int[] $SWITCH_TABLE$org$bukkit$block$data$Rail$Shape;
    /**
     * Filled by the Material builder and read by both wand switches in the block handler, so it is
     * built on the first wand use on a block.
     */
    private static int[] $SWITCH_TABLE$org$bukkit$Material;
    Plugin plugin;
    public ListenerClass(Plugin parent){
        plugin = parent;
    }

    /**
     * Asks WorldGuard whether the BUILD flag allows this player at the given Bukkit location,
     * converted to a WorldEdit location first; a true result lets the wand edit the block.
     */
    private boolean canBuild(Player p, Location l){
        // A fresh query is created on each call, so no region state is held between clicks.
        RegionQuery query = WorldGuard.getInstance().getPlatform().getRegionContainer().createQuery();
        com.sk89q.worldedit.util.Location loc = BukkitAdapter.adapt(l);
        return query.testState(loc, WorldGuardPlugin.inst().wrapPlayer(p), Flags.BUILD);
    }

    @EventHandler
    public void onInteract(PlayerInteractEvent event) {
        Player player = event.getPlayer();
        // Players without this permission node get no wand behaviour at all, and their clicks are
        // never cancelled here.
        if (!player.hasPermission("buildersassistant.allowed")) return;
        Block block = event.getClickedBlock();
        ItemStack item = event.getItem();
        // An event that is already cancelled is left alone, so the wand never changes a block
        // whose interaction has already been refused.
        if (event.isCancelled())
            return;
        // The block is null when the player clicks air, and the item is null when the hand is
        // empty, and both values are needed below.
        if (block == null || item == null) return;
        if (Action.RIGHT_CLICK_BLOCK.equals(event.getAction())) {
            Material itemInHand = item.getType();

            if (itemInHand.equals(BuildersAssistant.woodWand)) {
                //Check WorldGuard to see if player should be allowed to use wand in the selected area
                if (BuildersAssistant.UseWG) {
                    if (BuildersAssistant.wgd != null) {
                        if (!(canBuild(player, block.getLocation()))) return;
                    }
                }
                //We're allowed to use it, lets process click
                BlockData data = block.getBlockData();
                // The untouched copy is used both to detect whether any helper changed the data
                // and as the old state logged for CoreProtect.
                BlockData origData = data.clone();

                // case labels are positions in the Material switch table
                switch ($SWITCH_TABLE$org$bukkit$Material()[block.getType().ordinal()]) {
                    // No break follows the cancel below, so these materials are cancelled and then
                    // fall through into the four-face direction step shared with the next labels.
                    case 3:
                    case 47:
                    case 223:
                    case 446:
                    case 478:
                    case 525:
                    case 594:
                    case 834:
                        // Cancelling before the fall-through stops the normal right-click action
                        // of these blocks even if the direction does not change.
                        event.setCancelled(true);
                    case 134:
                    case 139:
                    case 441:
                        // The instanceof test guards the cast; data of another kind passes through
                        // unchanged, so nothing is written.
                        if (data instanceof Directional)
                            modifyDirection((Directional) data, 4);
                        break;
                    // Like the group above, these labels cancel the event and fall through into
                    // the axis cycle below without a break.
                    case 7:
                    case 16:
                    case 51:
                    case 60:
                    case 227:
                    case 236:
                    case 450:
                    case 459:
                    case 598:
                    case 607:
                    case 838:
                    case 847:
                        event.setCancelled(true);
                    case 404:
                    case 868:
                    case 869:
                    case 870:
                    case 871:
                    case 872:
                    case 873:
                    case 874:
                    case 875:
                    case 876:
                    case 877:
                    case 878:
                    case 879:
                        // The axis cycles X to Y to Z and back, one step per click.
                        if (data instanceof Orientable)
                            modifyAxis((Orientable) data);
                        break;

                    // These labels step the sixteen-point rotation one notch clockwise per click,
                    // without cancelling the event.
                    case 11:
                    case 55:
                    case 61:
                    case 78:
                    case 111:
                    case 198:
                    case 206:
                    case 231:
                    case 287:
                    case 375:
                    case 388:
                    case 454:
                    case 480:
                    case 493:
                    case 510:
                    case 526:
                    case 602:
                    case 611:
                    case 637:
                    case 653:
                    case 715:
                    case 751:
                    case 802:
                    case 842:
                    case 923:
                    case 939:
                    case 950:
                    case 963:
                        if (data instanceof Rotatable)
                            modifyRotation((Rotatable) data);
                        break;

                    // Slabs swap between top and bottom; a double slab stays as it is.
                    case 12:
                    case 56:
                    case 232:
                    case 455:
                    case 603:
                    case 843:
                        if (data instanceof Slab)
                            modifySlab((Slab) data);
                        break;

                    // Stairs turn a quarter step clockwise, and the top or bottom half flips once
                    // per full turn.
                    case 13:
                    case 57:
                    case 233:
                    case 456:
                    case 604:
                    case 844:
                        if (data instanceof Stairs)
                            modifyStairs((Stairs) data);
                        break;

                    // Trapdoors get the same eight-state cycle as stairs.
                    case 14:
                    case 58:
                    case 234:
                    case 457:
                    case 605:
                    case 845:
                        event.setCancelled(true); //dont let the player open/close traps by wand
                        if (data instanceof TrapDoor)
                            modifyTrapDoor((TrapDoor) data);

                        break;

                    // This single label cycles through six faces, north, east, south, west, down
                    // and up, and always cancels the event.
                    case 34:
                        event.setCancelled(true);
                        if (data instanceof Directional)
                            modifyDirection((Directional) data, 6);
                        break;
                    // The face the player clicked on is switched on if absent or off if present,
                    // so clicking different sides edits different faces.
                    case 119:
                    case 561:
                    case 759:
                        if (data instanceof MultipleFacing)
                            toggleFace((MultipleFacing) data, event.getBlockFace());
                        break;
                    // The event is cancelled for these labels even when nothing changes, so the
                    // wand never opens the block.
                    case 150:
                    case 897:
                        event.setCancelled(true);
                        if (data instanceof Chest) {
                            Chest c = (Chest) data;
                            // Only single chests turn; a chest joined to a neighbour keeps its
                            // facing, since turning one half would part the pair.
                            if (c.getType() == Chest.Type.SINGLE) //If part of double chest, dont rotate, that would mess it up
                                modifyDirection((Directional) data, 4);
                        }
                        break;
                    default:
                        break;

                }

                // Data that equals the copy means no helper changed anything; the block is not
                // written and control goes on to the stone wand check below.
                if (!data.equals(origData)) {
                    event.setCancelled(true);
                    // The helpers edited only the data object, so nothing shows in the world until
                    // it is written back here.
                    block.setBlockData(data);
                    if (BuildersAssistant.UseCP) {
                        // The old state is logged as a removal and the new one as a placement at
                        // the same location, so CoreProtect records the turn as a swap of block
                        // states.
                        BuildersAssistant.cpApi.logRemoval(player.getName(), block.getLocation(), block.getType(), origData);
                        BuildersAssistant.cpApi.logPlacement(player.getName(), block.getLocation(), block.getType(), data);
                    }
                    return;
                }

            }


            // The stone wand follows the same order as the wood wand: region check, clone,
            // material switch, then write and log only on change.
            if (itemInHand.equals(BuildersAssistant.stoneWand)) {//Stone Wand Usage
                if (BuildersAssistant.UseWG) { //Check if we are using WorldGuard
                    if (BuildersAssistant.wgd != null) {
                        // A refused region test returns without cancelling, so the click acts as
                        // it would without the wand.
                        if (!(canBuild(player, block.getLocation()))) return; //dont do anything else if we cant build there
                    }
                }
                //We're allowed to use it, lets process click
                BlockData data = block.getBlockData();
                BlockData origData = data.clone();

                // Uses the same cached material lookup as the wood wand; some case numbers, such
                // as 198 or 404, appear in both switches, so those blocks react to either wand.
                switch ($SWITCH_TABLE$org$bukkit$Material()[block.getType().ordinal()]) {
                    // These rails only swap between north-south and east-west.
                    case 17:
                    case 263:
                    case 698:
                        if (data instanceof Rail)
                            modifyRail((Rail) data, 2);
                        break;
                    // Slab group for the stone wand, with the same top and bottom swap and no
                    // change to double slabs.
                    case 21:
                    case 108:
                    case 170:
                    case 203:
                    case 205:
                    case 238:
                    case 278:
                    case 314:
                    case 368:
                    case 552:
                    case 556:
                    case 583:
                    case 632:
                    case 659:
                    case 662:
                    case 665:
                    case 701:
                    case 705:
                    case 730:
                    case 735:
                    case 761:
                    case 766:
                    case 786:
                    case 812:
                    case 815:
                    case 818:
                    case 821:
                    case 855:
                    case 863:
                        if (data instanceof Slab)
                            modifySlab((Slab) data);
                        break;

                    // Stairs group for the stone wand, using the same eight-state cycle.
                    case 22:
                    case 109:
                    case 171:
                    case 239:
                    case 279:
                    case 315:
                    case 369:
                    case 553:
                    case 557:
                    case 584:
                    case 660:
                    case 663:
                    case 666:
                    case 702:
                    case 706:
                    case 731:
                    case 736:
                    case 762:
                    case 767:
                    case 787:
                    case 813:
                    case 816:
                    case 819:
                    case 856:
                    case 864:
                        if (data instanceof Stairs)
                            modifyStairs((Stairs) data);
                        break;

                    // These labels cancel the event and, with no break, fall through into the
                    // four-face direction step shared with the next group.
                    case 24:
                    case 44:
                    case 74:
                    case 154:
                    case 181:
                    case 219:
                    case 340:
                    case 401:
                    case 428:
                    case 776:
                    case 810:
                    case 852:
                        event.setCancelled(true);
                    case 67:
                    case 84:
                    case 117:
                    case 212:
                    case 381:
                    case 394:
                    case 486:
                    case 499:
                    case 516:
                    case 532:
                    case 617:
                    case 643:
                    case 721:
                    case 757:
                    case 929:
                    case 956:
                        if (data instanceof Directional)
                            modifyDirection((Directional) data, 4);
                        break;
                    // These labels cancel and fall through into the six-face cycle, which the two
                    // labels that follow reach without cancelling.
                    case 68:
                    case 87:
                    case 120:
                    case 213:
                    case 282:
                    case 291:
                    case 382:
                    case 395:
                    case 487:
                    case 500:
                    case 517:
                    case 533:
                    case 618:
                    case 644:
                    case 722:
                    case 769:
                    case 797:
                    case 930:
                    case 957:
                        event.setCancelled(true);
                    case 311:
                    case 608:
                        if (data instanceof Directional)
                            modifyDirection((Directional) data, 6);
                        break;
                    // Axis cycle for the stone wand, X to Y to Z and back to X.
                    case 94:
                    case 404:
                    case 729:
                    case 734:
                        if (data instanceof Orientable)
                            modifyAxis((Orientable) data);
                        break;

                    // Rotation step for the stone wand, one of sixteen positions per click.
                    case 198:
                    case 287:
                    case 653:
                    case 802:
                    case 939:
                    case 963:
                        if (data instanceof Rotatable)
                            modifyRotation((Rotatable) data);
                        break;
                    // A single material that cancels the event and turns through the four
                    // horizontal faces.
                    case 304:
                        event.setCancelled(true);
                        if (data instanceof Directional)
                            modifyDirection((Directional) data, 4);
                        break;
                    // Five-face cycle, north, east, south, west, down and back to north, so up is
                    // never reached from a horizontal start.
                    case 407:
                        event.setCancelled(true);
                        if (data instanceof Directional)
                            modifyDirection((Directional) data, 5);
                        break;
                    // A trapdoor-type block handled by the stone wand with the cancel and
                    // eight-state cycle.
                    case 439:
                        event.setCancelled(true);
                        if (data instanceof TrapDoor)
                            modifyTrapDoor((TrapDoor) data);
                        break;
                    // A piston only turns while retracted; an extended one keeps its facing, since
                    // turning it would leave the head on the old side.
                    case 651:
                    case 850:
                        if (data instanceof Piston) {
                            Piston p = (Piston) data;
                            if (!p.isExtended())
                                modifyDirection((Directional) data, 6);
                        }
                        break;
                    // This rail cycles through six flat shapes, with curves included, instead of
                    // the two-shape swap.
                    case 742:
                        if (data instanceof Rail)
                            modifyRail((Rail) data, 6);
                        break;


                    default:
                        break;
                }
                // The same change test as the wood wand: only changed data is written and logged.
                if (!data.equals(origData)) {
                    event.setCancelled(true);
                    block.setBlockData(data);
                    if (BuildersAssistant.UseCP) {
                        BuildersAssistant.cpApi.logRemoval(player.getName(), block.getLocation(), block.getType(), origData);
                        BuildersAssistant.cpApi.logPlacement(player.getName(), block.getLocation(), block.getType(), data);
                    }
                }
                // This return runs whether or not the block changed, ending the handler after any
                // stone wand click.
                return;
            }
        }
    }

    @EventHandler
    public void onInteract(PlayerInteractAtEntityEvent event){
        Player player = event.getPlayer();
        if(!player.hasPermission("buildersassistant.allowed")){return;}
        Entity entity = event.getRightClicked();
        if(entity instanceof ArmorStand){
            // The wand is read from the main hand only, whatever hand fired the event.
            Material itemInHand = event.getPlayer().getEquipment().getItemInMainHand().getType();
            if(itemInHand.equals(BuildersAssistant.woodWand)){
                // Cancelling stops the normal armor stand interaction, so the click only changes
                // the arms.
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

    /**
     * Turns the facing clockwise and flips the half only on the west-to-north step. Example: NORTH
     * bottom goes to EAST, SOUTH, WEST, then NORTH top, so eight clicks return to the start.
     */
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
                // Only the west step reaches this half flip, so one full turn of four clicks ends
                // on the opposite half.
                switch(s.getHalf()){
                    case TOP:
                        s.setHalf(Bisected.Half.BOTTOM);
                        break;
                    case BOTTOM:
                        s.setHalf(Bisected.Half.TOP);
                        break;
                }
                break;
            // Facings outside the four horizontal ones are left unchanged.
            default:
                break;
        }
    }

    /**
     * Cycles the axis X to Y to Z to X, so three clicks restore the original axis.
     */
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

    /**
     * Swaps a top slab for a bottom one and back; two clicks restore the original.
     */
    private void modifySlab(Slab s){
        switch(s.getType()){
            case TOP:
                s.setType(Slab.Type.BOTTOM);
                break;
            case BOTTOM:
                s.setType(Slab.Type.TOP);
                break;
            // A double slab fills the whole block, so it is left as it is.
            default:
                break;
        }
    }

    /**
     * Same clockwise turn as the stairs helper, with the top or bottom half flipped on the
     * west-to-north step, giving eight states.
     */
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

    /**
     * numFaces chooses the cycle: 4 gives north, east, south, west; 5 adds down before north; any
     * other value, such as 6, adds down then up. Example with 6: WEST goes to DOWN, then UP, then
     * NORTH.
     */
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
                // Only the value 4 closes the loop at north here; 5 and 6 both go on to down.
                if(numFaces == 4){
                    d.setFacing(BlockFace.NORTH);
                } else{
                    d.setFacing(BlockFace.DOWN);
                }
                break;
            // Up goes to north for every value of numFaces, so a block facing up rejoins the
            // horizontal cycle.
            case UP:
                d.setFacing(BlockFace.NORTH);
                break;
            // With 5 the cycle skips up and returns to north; any other value goes from down to
            // up.
            case DOWN:
                if(numFaces == 5){
                    d.setFacing(BlockFace.NORTH);
                } else{
                    d.setFacing(BlockFace.UP);
                }
                break;
            // Diagonal or other facings are left unchanged.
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

    /**
     * Flips the clicked face: a face that is present is removed, and an absent face is added.
     */
    private void toggleFace(MultipleFacing data, BlockFace face){
        if (data.hasFace(face)) {
            data.setFace(face, false);
        }else{
            data.setFace(face, true);
        }
    }

    /**
     * positions 2 swaps north-south and east-west; any other value, such as 6, runs north-south to
     * north-east, south-east, south-west, north-west, east-west and back to north-south.
     */
    private void modifyRail(Rail r, int positions){
        switch(r.getShape()){
            case NORTH_SOUTH:
                // North-south is the only shape whose next step depends on positions; east-west
                // always goes back to north-south.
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
            // Ascending shapes are left unchanged.
            default: break;
        }
    }

    /**
     * Returns an array indexed by the half's ordinal, with TOP mapped to 1 and BOTTOM to 2,
     * building and caching it on the first call.
     */
    static int[] $SWITCH_TABLE$org$bukkit$block$data$Bisected$Half() {
        int[] cached = $SWITCH_TABLE$org$bukkit$block$data$Bisected$Half;
        // After the first call the cached array is returned, so the work below runs once.
        if (cached != null) {
            return cached;
        }
        // The array is sized to the enum, and every slot not set below keeps the default 0.
        int[] table = new int[Bisected.Half.values().length];
        try {
            table[Bisected.Half.BOTTOM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            table[Bisected.Half.TOP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SWITCH_TABLE$org$bukkit$block$data$Bisected$Half = table;
        return table;
    }

    /**
     * Builds and caches an array from BlockFace ordinals to numbers 1 to 19, such as NORTH to 1,
     * EAST to 2 and SELF to 19; any constant missing from the enum keeps 0.
     */
    static int[] $SWITCH_TABLE$org$bukkit$block$BlockFace() {
        int[] cached = $SWITCH_TABLE$org$bukkit$block$BlockFace;
        if (cached != null) {
            return cached;
        }
        int[] table = new int[BlockFace.values().length];
        try {
            table[BlockFace.DOWN.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            table[BlockFace.EAST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            table[BlockFace.EAST_NORTH_EAST.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            table[BlockFace.EAST_SOUTH_EAST.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            table[BlockFace.NORTH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            table[BlockFace.NORTH_EAST.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            table[BlockFace.NORTH_NORTH_EAST.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            table[BlockFace.NORTH_NORTH_WEST.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            table[BlockFace.NORTH_WEST.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            table[BlockFace.SELF.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            table[BlockFace.SOUTH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            table[BlockFace.SOUTH_EAST.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            table[BlockFace.SOUTH_SOUTH_EAST.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            table[BlockFace.SOUTH_SOUTH_WEST.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            table[BlockFace.SOUTH_WEST.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            table[BlockFace.UP.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            table[BlockFace.WEST.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            table[BlockFace.WEST_NORTH_WEST.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            table[BlockFace.WEST_SOUTH_WEST.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        $SWITCH_TABLE$org$bukkit$block$BlockFace = table;
        return table;
    }

    /**
     * Maps X, Y and Z to 1, 2 and 3 by ordinal, caching the array after the first call.
     */
    static int[] $SWITCH_TABLE$org$bukkit$Axis() {
        int[] cached = $SWITCH_TABLE$org$bukkit$Axis;
        if (cached != null) {
            return cached;
        }
        int[] table = new int[Axis.values().length];
        try {
            table[Axis.X.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            table[Axis.Y.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            table[Axis.Z.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SWITCH_TABLE$org$bukkit$Axis = table;
        return table;
    }

    /**
     * Maps TOP to 1, BOTTOM to 2 and DOUBLE to 3 by ordinal, with the same cache and
     * missing-constant handling as the other builders.
     */
    static int[] $SWITCH_TABLE$org$bukkit$block$data$type$Slab$Type() {
        int[] cached = $SWITCH_TABLE$org$bukkit$block$data$type$Slab$Type;
        if (cached != null) {
            return cached;
        }
        int[] table = new int[Slab.Type.values().length];
        try {
            table[Slab.Type.BOTTOM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            table[Slab.Type.DOUBLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            table[Slab.Type.TOP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SWITCH_TABLE$org$bukkit$block$data$type$Slab$Type = table;
        return table;
    }

    /**
     * Maps each rail shape ordinal to a number from 1 to 10, such as NORTH_SOUTH to 1 and
     * NORTH_EAST to 10, cached after the first call.
     */
    static int[] $SWITCH_TABLE$org$bukkit$block$data$Rail$Shape() {
        int[] cached = $SWITCH_TABLE$org$bukkit$block$data$Rail$Shape;
        if (cached != null) {
            return cached;
        }
        int[] table = new int[Rail.Shape.values().length];
        try {
            table[Rail.Shape.ASCENDING_EAST.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            table[Rail.Shape.ASCENDING_NORTH.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            table[Rail.Shape.ASCENDING_SOUTH.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            table[Rail.Shape.ASCENDING_WEST.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            table[Rail.Shape.EAST_WEST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            table[Rail.Shape.NORTH_EAST.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            table[Rail.Shape.NORTH_SOUTH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            table[Rail.Shape.NORTH_WEST.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            table[Rail.Shape.SOUTH_EAST.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            table[Rail.Shape.SOUTH_WEST.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $SWITCH_TABLE$org$bukkit$block$data$Rail$Shape = table;
        return table;
    }

    /**
     * Builds the array read by both wand switches: each material listed below gets its case number
     * at its ordinal, and every other material gets 0.
     */
    static int[] $SWITCH_TABLE$org$bukkit$Material() {
        int[] cached = $SWITCH_TABLE$org$bukkit$Material;
        if (cached != null) {
            return cached;
        }
        // the materials of the case labels, and their positions in the Material enum of the 1.14 API
        String[] names = {
            "ACACIA_DOOR", "ACACIA_LOG", "ACACIA_SIGN", "ACACIA_SLAB", "ACACIA_STAIRS", "ACACIA_TRAPDOOR",
            "ACACIA_WOOD", "ACTIVATOR_RAIL", "ANDESITE_SLAB", "ANDESITE_STAIRS", "ANVIL", "BARREL", "BELL",
            "BIRCH_DOOR", "BIRCH_LOG", "BIRCH_SIGN", "BIRCH_SLAB", "BIRCH_STAIRS", "BIRCH_TRAPDOOR", "BIRCH_WOOD",
            "BLACK_BANNER", "BLACK_GLAZED_TERRACOTTA", "BLACK_SHULKER_BOX", "BLAST_FURNACE", "BLUE_BANNER",
            "BLUE_GLAZED_TERRACOTTA", "BLUE_SHULKER_BOX", "BONE_BLOCK", "BRICK_SLAB", "BRICK_STAIRS",
            "BROWN_BANNER", "BROWN_GLAZED_TERRACOTTA", "BROWN_MUSHROOM_BLOCK", "BROWN_SHULKER_BOX", "CAMPFIRE",
            "CARVED_PUMPKIN", "CHEST", "CHIPPED_ANVIL", "COBBLESTONE_SLAB", "COBBLESTONE_STAIRS", "COMPARATOR",
            "CREEPER_HEAD", "CUT_RED_SANDSTONE_SLAB", "CUT_SANDSTONE_SLAB", "CYAN_BANNER", "CYAN_GLAZED_TERRACOTTA",
            "CYAN_SHULKER_BOX", "DAMAGED_ANVIL", "DARK_OAK_DOOR", "DARK_OAK_LOG", "DARK_OAK_SIGN", "DARK_OAK_SLAB",
            "DARK_OAK_STAIRS", "DARK_OAK_TRAPDOOR", "DARK_OAK_WOOD", "DARK_PRISMARINE_SLAB",
            "DARK_PRISMARINE_STAIRS", "DETECTOR_RAIL", "DIORITE_SLAB", "DIORITE_STAIRS", "DISPENSER", "DRAGON_HEAD",
            "DROPPER", "ENDER_CHEST", "END_ROD", "END_STONE_BRICK_SLAB", "END_STONE_BRICK_STAIRS", "FURNACE",
            "GRANITE_SLAB", "GRANITE_STAIRS", "GRAY_BANNER", "GRAY_GLAZED_TERRACOTTA", "GRAY_SHULKER_BOX",
            "GREEN_BANNER", "GREEN_GLAZED_TERRACOTTA", "GREEN_SHULKER_BOX", "GRINDSTONE", "HAY_BLOCK", "HOPPER",
            "IRON_DOOR", "IRON_TRAPDOOR", "JACK_O_LANTERN", "JUNGLE_DOOR", "JUNGLE_LOG", "JUNGLE_SIGN",
            "JUNGLE_SLAB", "JUNGLE_STAIRS", "JUNGLE_TRAPDOOR", "JUNGLE_WOOD", "LECTERN", "LIGHT_BLUE_BANNER",
            "LIGHT_BLUE_GLAZED_TERRACOTTA", "LIGHT_BLUE_SHULKER_BOX", "LIGHT_GRAY_BANNER",
            "LIGHT_GRAY_GLAZED_TERRACOTTA", "LIGHT_GRAY_SHULKER_BOX", "LIME_BANNER", "LIME_GLAZED_TERRACOTTA",
            "LIME_SHULKER_BOX", "LOOM", "MAGENTA_BANNER", "MAGENTA_GLAZED_TERRACOTTA", "MAGENTA_SHULKER_BOX",
            "MOSSY_COBBLESTONE_SLAB", "MOSSY_COBBLESTONE_STAIRS", "MOSSY_STONE_BRICK_SLAB",
            "MOSSY_STONE_BRICK_STAIRS", "MUSHROOM_STEM", "NETHER_BRICK_SLAB", "NETHER_BRICK_STAIRS", "OAK_DOOR",
            "OAK_LOG", "OAK_SIGN", "OAK_SLAB", "OAK_STAIRS", "OAK_TRAPDOOR", "OAK_WOOD", "OBSERVER",
            "ORANGE_BANNER", "ORANGE_GLAZED_TERRACOTTA", "ORANGE_SHULKER_BOX", "PETRIFIED_OAK_SLAB", "PINK_BANNER",
            "PINK_GLAZED_TERRACOTTA", "PINK_SHULKER_BOX", "PISTON", "PLAYER_HEAD", "POLISHED_ANDESITE_SLAB",
            "POLISHED_ANDESITE_STAIRS", "POLISHED_DIORITE_SLAB", "POLISHED_DIORITE_STAIRS", "POLISHED_GRANITE_SLAB",
            "POLISHED_GRANITE_STAIRS", "POWERED_RAIL", "PRISMARINE_BRICK_SLAB", "PRISMARINE_BRICK_STAIRS",
            "PRISMARINE_SLAB", "PRISMARINE_STAIRS", "PURPLE_BANNER", "PURPLE_GLAZED_TERRACOTTA",
            "PURPLE_SHULKER_BOX", "PURPUR_PILLAR", "PURPUR_SLAB", "PURPUR_STAIRS", "QUARTZ_PILLAR", "QUARTZ_SLAB",
            "QUARTZ_STAIRS", "RAIL", "RED_BANNER", "RED_GLAZED_TERRACOTTA", "RED_MUSHROOM_BLOCK",
            "RED_NETHER_BRICK_SLAB", "RED_NETHER_BRICK_STAIRS", "RED_SANDSTONE_SLAB", "RED_SANDSTONE_STAIRS",
            "RED_SHULKER_BOX", "REPEATER", "SANDSTONE_SLAB", "SANDSTONE_STAIRS", "SHULKER_BOX", "SKELETON_SKULL",
            "SMOKER", "SMOOTH_QUARTZ_SLAB", "SMOOTH_QUARTZ_STAIRS", "SMOOTH_RED_SANDSTONE_SLAB",
            "SMOOTH_RED_SANDSTONE_STAIRS", "SMOOTH_SANDSTONE_SLAB", "SMOOTH_SANDSTONE_STAIRS", "SMOOTH_STONE_SLAB",
            "SPRUCE_DOOR", "SPRUCE_LOG", "SPRUCE_SIGN", "SPRUCE_SLAB", "SPRUCE_STAIRS", "SPRUCE_TRAPDOOR",
            "SPRUCE_WOOD", "STICKY_PISTON", "STONECUTTER", "STONE_BRICK_SLAB", "STONE_BRICK_STAIRS", "STONE_SLAB",
            "STONE_STAIRS", "STRIPPED_ACACIA_LOG", "STRIPPED_ACACIA_WOOD", "STRIPPED_BIRCH_LOG",
            "STRIPPED_BIRCH_WOOD", "STRIPPED_DARK_OAK_LOG", "STRIPPED_DARK_OAK_WOOD", "STRIPPED_JUNGLE_LOG",
            "STRIPPED_JUNGLE_WOOD", "STRIPPED_OAK_LOG", "STRIPPED_OAK_WOOD", "STRIPPED_SPRUCE_LOG",
            "STRIPPED_SPRUCE_WOOD", "TRAPPED_CHEST", "WHITE_BANNER", "WHITE_GLAZED_TERRACOTTA", "WHITE_SHULKER_BOX",
            "WITHER_SKELETON_SKULL", "YELLOW_BANNER", "YELLOW_GLAZED_TERRACOTTA", "YELLOW_SHULKER_BOX",
            "ZOMBIE_HEAD"
        };
        // Parallel to the names array: the number at each index goes to the material named at the
        // same index, so the two arrays must keep the same order and length.
        int[] positions = {
            3, 7, 11, 12, 13, 14, 16, 17, 21, 22, 24, 34, 44, 47, 51, 55, 56, 57, 58, 60, 61, 67, 68, 74, 78, 84,
            87, 94, 108, 109, 111, 117, 119, 120, 134, 139, 150, 154, 170, 171, 181, 198, 203, 205, 206, 212, 213,
            219, 223, 227, 231, 232, 233, 234, 236, 238, 239, 263, 278, 279, 282, 287, 291, 304, 311, 314, 315, 340,
            368, 369, 375, 381, 382, 388, 394, 395, 401, 404, 407, 428, 439, 441, 446, 450, 454, 455, 456, 457, 459,
            478, 480, 486, 487, 493, 499, 500, 510, 516, 517, 525, 526, 532, 533, 552, 553, 556, 557, 561, 583, 584,
            594, 598, 602, 603, 604, 605, 607, 608, 611, 617, 618, 632, 637, 643, 644, 651, 653, 659, 660, 662, 663,
            665, 666, 698, 701, 702, 705, 706, 715, 721, 722, 729, 730, 731, 734, 735, 736, 742, 751, 757, 759, 761,
            762, 766, 767, 769, 776, 786, 787, 797, 802, 810, 812, 813, 815, 816, 818, 819, 821, 834, 838, 842, 843,
            844, 845, 847, 850, 852, 855, 856, 863, 864, 868, 869, 870, 871, 872, 873, 874, 875, 876, 877, 878, 879,
            897, 923, 929, 930, 939, 950, 956, 957, 963
        };
        // Sized to the running Material enum, so any ordinal of a real block can index it and
        // unlisted materials read 0.
        int[] table = new int[Material.values().length];
        // Example: i is 0, so names[0] is ACACIA_DOOR and positions[0] is 3; the slot at that
        // material's ordinal becomes 3, and a click on it selects the labels that start with case
        // 3.
        for (int i = 0; i < names.length; i++) {
            try {
                // valueOf throws IllegalArgumentException for a name the enum lacks; that pair is
                // skipped, so the material has no entry and reaches only default.
                table[Material.valueOf(names[i]).ordinal()] = positions[i];
            } catch (IllegalArgumentException e) {}
        }
        // The array is stored only after it is fully filled, so later calls return it without
        // rebuilding.
        $SWITCH_TABLE$org$bukkit$Material = table;
        return table;
    }

}
