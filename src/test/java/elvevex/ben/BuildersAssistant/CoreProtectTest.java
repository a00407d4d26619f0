/*
 * Checks the entries the plugin logs to CoreProtectAPI, oldest first, and checks that a
 * CoreProtect that is installed but not enabled is skipped.
 */
package elvevex.ben.BuildersAssistant;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.nio.file.Path;
import java.util.Arrays;

import net.coreprotect.CoreProtect;

import org.bukkit.Material;
import org.bukkit.Server;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CoreProtectTest {
    @TempDir
    Path dir;

    @Test
    void wandChangeIsLoggedAsRemovalAndPlacementAndNoChangeIsNot() {
        PluginHost host = new PluginHost(dir);
        // x becomes y. This is logged as removal of the old data, then placement of the new, at
        // 0,64,0.
        host.clicks(Material.WOODEN_AXE, "oak_log[axis=x]", 1);
        // This chest half is expected to stay as it was, so it adds no entry.
        host.clicks(Material.WOODEN_AXE, "chest[type=left]", 1);
        assertEquals(Arrays.asList("builder removal of oak_log[axis=x] at 0,64,0",
                "builder placement of oak_log[axis=y] at 0,64,0"), host.coreProtect.getAPI().getLogged());
    }

    @Test
    void coreProtectWhosePluginIsNotEnabledIsNotUsed() {
        Server server = new Server();
        // init installs it without setEnabled, so its API reports that it is not enabled.
        new CoreProtect().init(server, "CoreProtect", dir.resolve("CoreProtect").toFile());
        PluginHost.enable(server, dir, "BuildersAssistant", new BuildersAssistant());
        assertFalse(BuildersAssistant.UseCP);
    }
}
