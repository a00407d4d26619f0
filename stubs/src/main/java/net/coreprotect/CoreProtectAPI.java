// Stand-in of CoreProtect: keeps each block change logged to it, in order, and writes it to the server log.
package net.coreprotect;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.data.BlockData;

public class CoreProtectAPI {
    private final CoreProtect plugin;
    private final List<String> logged = new ArrayList<>();

    CoreProtectAPI(CoreProtect plugin) {
        this.plugin = plugin;
    }

    public boolean isEnabled() {
        return plugin.isEnabled();
    }

    public boolean logRemoval(String user, Location location, Material type, BlockData blockData) {
        return log(user + " removal of " + blockData + " at " + location);
    }

    public boolean logPlacement(String user, Location location, Material type, BlockData blockData) {
        return log(user + " placement of " + blockData + " at " + location);
    }

    /** Each action logged so far, oldest first. */
    public List<String> getLogged() {
        return logged;
    }

    private boolean log(String action) {
        logged.add(action);
        plugin.getLogger().info(action);
        return true;
    }
}
