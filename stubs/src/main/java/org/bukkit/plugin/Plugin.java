// Stand-in of the Bukkit API (the host).
package org.bukkit.plugin;

public interface Plugin {
    boolean isEnabled();
}
