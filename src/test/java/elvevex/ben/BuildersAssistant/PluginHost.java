/*
 * Installs WorldGuard, CoreProtect and the plugin under test on one server, each with a folder
 * under the given directory, and fires right-clicks at blocks through the server's PluginManager.
 * Results are read back from the block, since it hands out copies of its data.
 */
package elvevex.ben.BuildersAssistant;

import java.nio.file.Path;
import java.util.StringJoiner;

import com.sk89q.worldguard.bukkit.WorldGuardPlugin;

import net.coreprotect.CoreProtect;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

/** The plugin enabled on the stand-in server after WorldGuard and CoreProtect, as the example server runs it. */
class PluginHost {
    /**
     * Static, so a main-hand item set by one test stays for later ones. It holds the one
     * permission that the tests grant for using the wands.
     */
    static final Player BUILDER = new Player("builder", "buildersassistant.allowed");
    final Server server = new Server();
    final CoreProtect coreProtect = new CoreProtect();

    /**
     * Order matters: the plugin comes last, so WorldGuard and CoreProtect are installed and
     * enabled when its onEnable looks for them.
     */
    PluginHost(Path dir) {
        enable(server, dir, "WorldGuard", new WorldGuardPlugin());
        enable(server, dir, "CoreProtect", coreProtect);
        enable(server, dir, "BuildersAssistant", new BuildersAssistant());
    }

    static void enable(Server server, Path dir, String name, JavaPlugin plugin) {
        plugin.init(server, name, dir.resolve(name).toFile());
        plugin.setEnabled(true);
    }

    static Block block(int x, String data) {
        // y is always 64 and z equals x, so block(150, ...) lies at 150,64,150.
        return new Block(new Location(x, 64, x), Bukkit.createBlockData(data));
    }

    PlayerInteractEvent click(Player player, Material item, Block block) {
        PlayerInteractEvent event = new PlayerInteractEvent(player, Action.RIGHT_CLICK_BLOCK, new ItemStack(item),
                block, BlockFace.UP);
        server.getPluginManager().callEvent(event);
        return event;
    }

    /** The block's data after each of the builder's clicks on its top face. */
    String clicks(Material item, String data, int times) {
        Block block = block(0, data);
        StringJoiner after = new StringJoiner(", ");
        for (int i = 0; i < times; i++) {
            click(BUILDER, item, block);
            after.add(block.getBlockData().getAsString());
        }
        return after.toString();
    }
}
