/*
 * Fires clicks through a fresh PluginHost and checks how each wand changes blocks and armor
 * stands. Each expected string lists the block's data after each click, which traces the rotation
 * applied to that kind of block. The last test checks that a click missing any one condition
 * leaves things untouched.
 */
package elvevex.ben.BuildersAssistant;

import static elvevex.ben.BuildersAssistant.PluginHost.BUILDER;
import static org.bukkit.Material.STONE_AXE;
import static org.bukkit.Material.WOODEN_AXE;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractAtEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ListenerClassTest {
    @TempDir
    Path dir;
    PluginHost host;

    /**
     * A new host per test means a new server and listener, but the static BUILDER and WorldGuard's
     * regions still carry over.
     */
    @BeforeEach
    void start() {
        host = new PluginHost(dir);
    }

    @Test
    void woodWandTurnsStairsAndFlipsThemAfterWest() {
        Block stairs = PluginHost.block(0, "oak_stairs[facing=west,half=bottom]");
        assertTrue(host.click(BUILDER, WOODEN_AXE, stairs).isCancelled());
        // West turns on to north, and going past west also flips the half from bottom to top.
        assertEquals("oak_stairs[facing=north,half=top]", stairs.getBlockData().getAsString());
    }

    @Test
    void stoneWandStepsRailThroughSixShapes() {
        // From its default the rail steps through the four curves, then the two straight shapes;
        // no ascending shape comes up.
        assertEquals("rail[shape=north_east], rail[shape=south_east], rail[shape=south_west], "
                + "rail[shape=north_west], rail[shape=east_west], rail[shape=north_south]", host.clicks(STONE_AXE, "rail", 6));
    }

    @Test
    void woodWandTogglesArmorStandArms() {
        // The entity event carries no item, so the wand must be set in the player's main hand.
        BUILDER.getEquipment().setItemInMainHand(new ItemStack(WOODEN_AXE));
        ArmorStand stand = new ArmorStand();
        PlayerInteractAtEntityEvent event = new PlayerInteractAtEntityEvent(BUILDER, stand);
        host.server.getPluginManager().callEvent(event);
        assertTrue(stand.hasArms() && event.isCancelled());
        // The same event, already cancelled by the first call, is handled again, and the arms go
        // back off.
        host.server.getPluginManager().callEvent(event);
        assertFalse(stand.hasArms());
    }

    @Test
    void woodWandTurnsEachBlockAsItsCaseGroupSays() {
        // Logs cycle x, y, z, so three clicks bring one back to x.
        assertEquals("oak_log[axis=y], oak_log[axis=z], oak_log[axis=x]", host.clicks(WOODEN_AXE, "oak_log[axis=x]", 3));
        // A sign with no rotation given turns one step, to north_north_east.
        assertEquals("oak_sign[rotation=north_north_east]", host.clicks(WOODEN_AXE, "oak_sign", 1));
        assertEquals("oak_slab[type=bottom], oak_slab[type=top]", host.clicks(WOODEN_AXE, "oak_slab[type=top]", 2));
        assertEquals("oak_trapdoor[facing=north,half=top]",
                host.clicks(WOODEN_AXE, "oak_trapdoor[facing=west,half=bottom]", 1));
        // After west the barrel goes down, then up, then to north.
        assertEquals("barrel[facing=down], barrel[facing=up], barrel[facing=north]",
                host.clicks(WOODEN_AXE, "barrel[facing=west]", 3));
        assertEquals("brown_mushroom_block[up=true], brown_mushroom_block[up=false]",
                host.clicks(WOODEN_AXE, "brown_mushroom_block", 2));
        assertEquals("chest[facing=east,type=single]", host.clicks(WOODEN_AXE, "chest", 1));
        Block doubleChest = PluginHost.block(0, "chest[type=left]");
        // A chest half still takes the click but is expected to end facing north with its type
        // kept, whereas a single chest turned to east.
        assertTrue(host.click(BUILDER, WOODEN_AXE, doubleChest).isCancelled());
        assertEquals("chest[facing=north,type=left]", doubleChest.getBlockData().getAsString());
    }

    @Test
    void stoneWandTurnsEachBlockAsItsCaseGroupSays() {
        assertEquals("powered_rail[shape=east_west], powered_rail[shape=north_south]",
                host.clicks(STONE_AXE, "powered_rail", 2));
        // A hopper goes from west to down, then to north, without stopping at up.
        assertEquals("hopper[facing=down], hopper[facing=north]", host.clicks(STONE_AXE, "hopper[facing=west]", 2));
        assertEquals("observer[facing=down]", host.clicks(STONE_AXE, "observer[facing=west]", 1));
        assertEquals("anvil[facing=north]", host.clicks(STONE_AXE, "anvil[facing=west]", 1));
        // The stone wand turns stairs the same way as the wooden one.
        assertEquals("stone_brick_stairs[facing=north,half=top]",
                host.clicks(STONE_AXE, "stone_brick_stairs[facing=west,half=bottom]", 1));
        assertEquals("stone_slab[type=top]", host.clicks(STONE_AXE, "stone_slab[type=bottom]", 1));
        assertEquals("quartz_pillar[axis=y]", host.clicks(STONE_AXE, "quartz_pillar", 1));
        assertEquals("zombie_head[rotation=north_north_east]", host.clicks(STONE_AXE, "zombie_head", 1));
        assertEquals("iron_trapdoor[facing=north,half=bottom]",
                host.clicks(STONE_AXE, "iron_trapdoor[facing=west,half=top]", 1));
        // A retracted piston turns from its default to east; an extended one keeps its facing.
        assertEquals("sticky_piston[extended=false,facing=east]", host.clicks(STONE_AXE, "sticky_piston", 1));
        assertEquals("sticky_piston[extended=true,facing=north]", host.clicks(STONE_AXE, "sticky_piston[extended=true]", 1));
    }

    @Test
    void nothingChangesWithoutPermissionOrWandOrRightClickOrWhenAlreadyCancelled() {
        // Each of the five clicks lacks one thing: the permission, a wand, a wand that turns logs,
        // a right-click, or an uncancelled event.
        Block block = PluginHost.block(0, "oak_log[axis=x]");
        host.click(new Player("guest"), WOODEN_AXE, block);
        host.click(BUILDER, Material.OAK_LOG, block);
        host.click(BUILDER, STONE_AXE, block);
        host.server.getPluginManager().callEvent(new PlayerInteractEvent(BUILDER, Action.LEFT_CLICK_BLOCK,
                new ItemStack(WOODEN_AXE), block, BlockFace.UP));
        PlayerInteractEvent cancelled = new PlayerInteractEvent(BUILDER, Action.RIGHT_CLICK_BLOCK,
                new ItemStack(WOODEN_AXE), block, BlockFace.UP);
        cancelled.setCancelled(true);
        host.server.getPluginManager().callEvent(cancelled);
        assertEquals("oak_log[axis=x]", block.getBlockData().getAsString());

        // On the stand, one click lacks the permission and the other uses the stone wand, which
        // leaves the arms off.
        ArmorStand stand = new ArmorStand();
        host.server.getPluginManager().callEvent(new PlayerInteractAtEntityEvent(new Player("guest"), stand));
        BUILDER.getEquipment().setItemInMainHand(new ItemStack(STONE_AXE));
        host.server.getPluginManager().callEvent(new PlayerInteractAtEntityEvent(BUILDER, stand));
        assertFalse(stand.hasArms());
    }
}
