package elvevex.ben.BuildersAssistant;

import com.sk89q.worldguard.bukkit.WorldGuardPlugin;

import org.bukkit.Axis;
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
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

public class ListenerClass implements Listener {
    private static int[] $SWITCH_TABLE$org$bukkit$block$data$Bisected$Half;
    private static int[] $SWITCH_TABLE$org$bukkit$block$BlockFace;
    private static int[] $SWITCH_TABLE$org$bukkit$Axis;
    private static int[] $SWITCH_TABLE$org$bukkit$block$data$type$Slab$Type;
    private static int[] $SWITCH_TABLE$org$bukkit$block$data$Rail$Shape;
    private static int[] $SWITCH_TABLE$org$bukkit$Material;

    @EventHandler
    public void onInteract(PlayerInteractEvent event) {
        Player player = event.getPlayer();
        if (!player.hasPermission("buildersassistant.allowed")) return;
        Block block = event.getClickedBlock();
        ItemStack item = event.getItem();
        if (event.isCancelled())
            return;
        if (block == null || item == null) return;
        if (Action.RIGHT_CLICK_BLOCK.equals(event.getAction())) {
            Material itemInHand = item.getType();

            if (itemInHand.equals(BuildersAssistant.woodWand)) {
                //Check WorldGuard to see if player should be allowed to use wand in the selected area
                if (BuildersAssistant.UseWG) {
                    WorldGuardPlugin wg = (WorldGuardPlugin) BuildersAssistant.wgd;
                    if (wg != null) {
                        if (!(canBuild(player, block.getLocation()))) return;
                    }
                }
                //We're allowed to use it, lets process click
                BlockData data = block.getBlockData();
                BlockData origData = data.clone();

                // case labels are positions in the Material switch table
                switch ($SWITCH_TABLE$org$bukkit$Material()[block.getType().ordinal()]) {
                    case 3:
                    case 47:
                    case 223:
                    case 446:
                    case 478:
                    case 525:
                    case 594:
                    case 834:
                        event.setCancelled(true);
                    case 134:
                    case 139:
                    case 441:
                        if (data instanceof Directional)
                            modifyDirection((Directional) data, 4);
                        break;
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
                        if (data instanceof Orientable)
                            modifyAxis((Orientable) data);
                        break;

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

                    case 12:
                    case 56:
                    case 232:
                    case 455:
                    case 603:
                    case 843:
                        if (data instanceof Slab)
                            modifySlab((Slab) data);
                        break;

                    case 13:
                    case 57:
                    case 233:
                    case 456:
                    case 604:
                    case 844:
                        if (data instanceof Stairs)
                            modifyStairs((Stairs) data);
                        break;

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

                    case 34:
                        event.setCancelled(true);
                        if (data instanceof Directional)
                            modifyDirection((Directional) data, 6);
                        break;
                    case 119:
                    case 561:
                    case 759:
                        if (data instanceof MultipleFacing)
                            toggleFace((MultipleFacing) data, event.getBlockFace());
                        break;
                    case 150:
                    case 897:
                        event.setCancelled(true);
                        if (data instanceof Chest) {
                            Chest c = (Chest) data;
                            if (c.getType() == Chest.Type.SINGLE) //If part of double chest, dont rotate, that would mess it up
                                modifyDirection((Directional) data, 4);
                        }
                        break;
                    default:
                        break;

                }

                if (!data.equals(origData)) {
                    event.setCancelled(true);
                    block.setBlockData(data);
                    if (BuildersAssistant.UseCP) {
                        BuildersAssistant.cpApi.logRemoval(player.getName(), block.getLocation(), block.getType(), origData);
                        BuildersAssistant.cpApi.logPlacement(player.getName(), block.getLocation(), block.getType(), data);
                    }
                    return;
                }

            }


            if (itemInHand.equals(BuildersAssistant.stoneWand)) {//Stone Wand Usage
                if (BuildersAssistant.UseWG) { //Check if we are using WorldGuard
                    WorldGuardPlugin wg = (WorldGuardPlugin) BuildersAssistant.wgd;
                    if (wg != null) {
                        if (!(canBuild(player, block.getLocation()))) return; //dont do anything else if we cant build there
                    }
                }
                //We're allowed to use it, lets process click
                BlockData data = block.getBlockData();
                BlockData origData = data.clone();

                switch ($SWITCH_TABLE$org$bukkit$Material()[block.getType().ordinal()]) {
                    case 17:
                    case 263:
                    case 698:
                        if (data instanceof Rail)
                            modifyRail((Rail) data, 2);
                        break;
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
                    case 94:
                    case 404:
                    case 729:
                    case 734:
                        if (data instanceof Orientable)
                            modifyAxis((Orientable) data);
                        break;

                    case 198:
                    case 287:
                    case 653:
                    case 802:
                    case 939:
                    case 963:
                        if (data instanceof Rotatable)
                            modifyRotation((Rotatable) data);
                        break;
                    case 304:
                        event.setCancelled(true);
                        if (data instanceof Directional)
                            modifyDirection((Directional) data, 4);
                        break;
                    case 407:
                        event.setCancelled(true);
                        if (data instanceof Directional)
                            modifyDirection((Directional) data, 5);
                        break;
                    case 439:
                        event.setCancelled(true);
                        if (data instanceof TrapDoor)
                            modifyTrapDoor((TrapDoor) data);
                        break;
                    case 651:
                    case 850:
                        if (data instanceof Piston) {
                            Piston p = (Piston) data;
                            if (!p.isExtended())
                                modifyDirection((Directional) data, 6);
                        }
                        break;
                    case 742:
                        if (data instanceof Rail)
                            modifyRail((Rail) data, 6);
                        break;


                    default:
                        break;
                }
                if (!data.equals(origData)) {
                    event.setCancelled(true);
                    block.setBlockData(data);
                    if (BuildersAssistant.UseCP) {
                        BuildersAssistant.cpApi.logRemoval(player.getName(), block.getLocation(), block.getType(), origData);
                        BuildersAssistant.cpApi.logPlacement(player.getName(), block.getLocation(), block.getType(), data);
                    }
                }
                return;
            }
        }
    }

    static int[] $SWITCH_TABLE$org$bukkit$block$data$Bisected$Half() {
        int[] is = $SWITCH_TABLE$org$bukkit$block$data$Bisected$Half;
        if (is != null) {
            return is;
        }
        int[] is1 = new int[Bisected.Half.values().length];
        try {
            is1[Bisected.Half.BOTTOM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is1[Bisected.Half.TOP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SWITCH_TABLE$org$bukkit$block$data$Bisected$Half = is1;
        return is1;
    }

    static int[] $SWITCH_TABLE$org$bukkit$block$BlockFace() {
        int[] is = $SWITCH_TABLE$org$bukkit$block$BlockFace;
        if (is != null) {
            return is;
        }
        int[] is1 = new int[BlockFace.values().length];
        try {
            is1[BlockFace.DOWN.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is1[BlockFace.EAST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is1[BlockFace.EAST_NORTH_EAST.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            is1[BlockFace.EAST_SOUTH_EAST.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            is1[BlockFace.NORTH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is1[BlockFace.NORTH_EAST.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is1[BlockFace.NORTH_NORTH_EAST.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            is1[BlockFace.NORTH_NORTH_WEST.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            is1[BlockFace.NORTH_WEST.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            is1[BlockFace.SELF.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            is1[BlockFace.SOUTH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is1[BlockFace.SOUTH_EAST.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            is1[BlockFace.SOUTH_SOUTH_EAST.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            is1[BlockFace.SOUTH_SOUTH_WEST.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            is1[BlockFace.SOUTH_WEST.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            is1[BlockFace.UP.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is1[BlockFace.WEST.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is1[BlockFace.WEST_NORTH_WEST.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            is1[BlockFace.WEST_SOUTH_WEST.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        $SWITCH_TABLE$org$bukkit$block$BlockFace = is1;
        return is1;
    }

    static int[] $SWITCH_TABLE$org$bukkit$Axis() {
        int[] is = $SWITCH_TABLE$org$bukkit$Axis;
        if (is != null) {
            return is;
        }
        int[] is1 = new int[Axis.values().length];
        try {
            is1[Axis.X.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is1[Axis.Y.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is1[Axis.Z.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SWITCH_TABLE$org$bukkit$Axis = is1;
        return is1;
    }

    static int[] $SWITCH_TABLE$org$bukkit$block$data$type$Slab$Type() {
        int[] is = $SWITCH_TABLE$org$bukkit$block$data$type$Slab$Type;
        if (is != null) {
            return is;
        }
        int[] is1 = new int[Slab.Type.values().length];
        try {
            is1[Slab.Type.BOTTOM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is1[Slab.Type.DOUBLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is1[Slab.Type.TOP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SWITCH_TABLE$org$bukkit$block$data$type$Slab$Type = is1;
        return is1;
    }

    static int[] $SWITCH_TABLE$org$bukkit$block$data$Rail$Shape() {
        int[] is = $SWITCH_TABLE$org$bukkit$block$data$Rail$Shape;
        if (is != null) {
            return is;
        }
        int[] is1 = new int[Rail.Shape.values().length];
        try {
            is1[Rail.Shape.ASCENDING_EAST.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is1[Rail.Shape.ASCENDING_NORTH.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is1[Rail.Shape.ASCENDING_SOUTH.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is1[Rail.Shape.ASCENDING_WEST.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is1[Rail.Shape.EAST_WEST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is1[Rail.Shape.NORTH_EAST.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            is1[Rail.Shape.NORTH_SOUTH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is1[Rail.Shape.NORTH_WEST.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            is1[Rail.Shape.SOUTH_EAST.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is1[Rail.Shape.SOUTH_WEST.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $SWITCH_TABLE$org$bukkit$block$data$Rail$Shape = is1;
        return is1;
    }

}
