/*
 * Adds a region to the WorldGuard singleton, enables the plugin, and checks that the wooden wand
 * is refused inside the region for a non-member but allowed outside it or for a member. The region
 * stays in the singleton for the rest of the run; other tests click at x 0, which is outside it.
 */
package elvevex.ben.BuildersAssistant;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;

import com.sk89q.worldedit.util.Location;
import com.sk89q.worldguard.WorldGuard;
import com.sk89q.worldguard.protection.regions.ProtectedRegion;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class WorldGuardTest {
    @Test
    void wandIsRefusedInsideRegionAndAllowedOutsideAndForMember(@TempDir Path dir) {
        WorldGuard.getInstance().getPlatform().getRegionContainer().addRegion(
                new ProtectedRegion(new Location(100, 0, 100), new Location(200, 255, 200), "alice"));
        PluginHost host = new PluginHost(dir);
        // 150,64,150 lies in the region's box, while 1,64,1 does not.
        Block inside = PluginHost.block(150, "oak_log[axis=x]");
        Block outside = PluginHost.block(1, "oak_log[axis=x]");
        host.click(PluginHost.BUILDER, Material.WOODEN_AXE, inside);
        host.click(PluginHost.BUILDER, Material.WOODEN_AXE, outside);
        assertEquals("oak_log[axis=x]", inside.getBlockData().getAsString());
        assertEquals("oak_log[axis=y]", outside.getBlockData().getAsString());
        host.click(new Player("alice", "buildersassistant.allowed"), Material.WOODEN_AXE, inside);
        assertEquals("oak_log[axis=y]", inside.getBlockData().getAsString());
    }
}
