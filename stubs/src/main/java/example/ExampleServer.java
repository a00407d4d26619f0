// Stand-in of a Bukkit server, to try the plugin: loads the plugin jar named by the first argument, with the
// WorldGuard and CoreProtect stand-ins, then fires the player actions read from standard input (see README.md).
package example;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.HashMap;
import java.util.Map;

import com.sk89q.worldguard.WorldGuard;
import com.sk89q.worldguard.bukkit.WorldGuardPlugin;
import com.sk89q.worldguard.protection.regions.ProtectedRegion;

import net.coreprotect.CoreProtect;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractAtEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public final class ExampleServer {
    public static void main(String[] args) throws Exception {
        System.setProperty("java.util.logging.SimpleFormatter.format", "[%4$s] [%3$s] %5$s%n");
        Server server = new Server();
        WorldGuard.getInstance().getPlatform().getRegionContainer().addRegion(new ProtectedRegion(
                new com.sk89q.worldedit.util.Location(100, 0, 100), new com.sk89q.worldedit.util.Location(200, 255, 200)));
        enable(server, "WorldGuard", new WorldGuardPlugin());
        enable(server, "CoreProtect", new CoreProtect());
        URLClassLoader loader = new URLClassLoader(new URL[] {new File(args[0]).toURI().toURL()},
                ExampleServer.class.getClassLoader());
        Map<String, Object> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
        // Plugins are enabled in this fixed order whatever depend or softdepend plugin.yml lists,
        // unlike Bukkit, which orders them by those entries.
        enable(server, (String) description.get("name"),
                (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance());

        Map<String, Block> blocks = new HashMap<>();
        ArmorStand stand = new ArmorStand();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null;) {
            String[] words = line.trim().split("\\s+");
            try {
                // Only a builder line gets this one permission, and no op status or plugin.yml
                // permission default applies, unlike Bukkit.
                Player player = words[0].equals("builder") ? new Player(words[0], "buildersassistant.allowed")
                        : new Player(words[0]);
                player.getEquipment().setItemInMainHand(new ItemStack(Material.valueOf(words[1])));
                if (words[2].equals("stand")) {
                    server.getPluginManager().callEvent(new PlayerInteractAtEntityEvent(player, stand));
                    System.out.println("armor stand arms=" + stand.hasArms());
                    continue;
                }
                Block block = blocks.computeIfAbsent(words[2], xyz -> {
                    String[] c = xyz.split(",");
                    return new Block(new Location(Integer.parseInt(c[0]), Integer.parseInt(c[1]), Integer.parseInt(c[2])),
                            Bukkit.createBlockData("air"));
                });
                BlockFace face = BlockFace.UP;
                for (int i = 3; i < words.length; i++) {
                    if (words[i].equals(words[i].toUpperCase())) {
                        face = BlockFace.valueOf(words[i]);
                    } else {
                        block.setBlockData(Bukkit.createBlockData(words[i]));
                    }
                }
                PlayerInteractEvent event = new PlayerInteractEvent(player, Action.RIGHT_CLICK_BLOCK,
                        player.getEquipment().getItemInMainHand(), block, face);
                // Unlike a real server, nothing is placed or used after an event that stays
                // uncancelled, so only a plugin's changes show in the block.
                server.getPluginManager().callEvent(event);
                System.out.println(block.getLocation() + " " + block.getBlockData().getAsString()
                        + (event.isCancelled() ? " (cancelled)" : ""));
            } catch (RuntimeException e) {
                System.out.println("cannot do: " + line + " (" + e + ")");
            }
        }
    }

    private static void enable(Server server, String name, JavaPlugin plugin) {
        plugin.init(server, name, new File("plugins", name));
        plugin.setEnabled(true);
    }
}
