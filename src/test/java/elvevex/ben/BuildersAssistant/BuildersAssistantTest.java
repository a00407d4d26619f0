/*
 * Enables the plugin in a temporary plugins folder and checks the static fields it fills from
 * config.yml and from the plugins installed before it. The first test has no config file, so the
 * jar's own one is written out. The second writes two keys first and installs only CoreProtect, so
 * the keys it leaves out keep their default values.
 */
package elvevex.ben.BuildersAssistant;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.coreprotect.CoreProtect;

import org.bukkit.Material;
import org.bukkit.Server;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class BuildersAssistantTest {
    @TempDir
    Path dir;

    @Test
    void enablingWritesDefaultConfigReadsWandsAndHooksInstalledPlugins() {
        PluginHost host = new PluginHost(dir);
        // PluginHost.enable gives each plugin dir/<name> as its data folder.
        assertTrue(Files.isRegularFile(dir.resolve("BuildersAssistant/config.yml")));
        assertEquals(Material.WOODEN_AXE, BuildersAssistant.woodWand);
        assertEquals(Material.STONE_AXE, BuildersAssistant.stoneWand);
        assertTrue(BuildersAssistant.UseWG);
        // assertSame asks for the same object, not merely an equal one: the field must hold the
        // installed plugin itself.
        assertSame(host.server.getPluginManager().getPlugin("WorldGuard"), BuildersAssistant.wgd);
        assertTrue(BuildersAssistant.UseCP);
        assertSame(host.coreProtect.getAPI(), BuildersAssistant.cpApi);
    }

    @Test
    void editedConfigTakesEffectAndHooksOnlyWhatItAsksForAndIsInstalled() throws IOException {
        Files.createDirectories(dir.resolve("BuildersAssistant"));
        Files.write(dir.resolve("BuildersAssistant/config.yml"), "UseCoreProtect: false\nWoodWand: OAK_LOG\n".getBytes());
        Server server = new Server();
        PluginHost.enable(server, dir, "CoreProtect", new CoreProtect());
        PluginHost.enable(server, dir, "BuildersAssistant", new BuildersAssistant());
        // WorldGuard was never installed on this server, so it stays unhooked whatever the config
        // says.
        assertFalse(BuildersAssistant.UseWG);
        assertFalse(BuildersAssistant.UseCP);
        assertEquals(Material.OAK_LOG, BuildersAssistant.woodWand);
        assertEquals(Material.STONE_AXE, BuildersAssistant.stoneWand);
    }
}
