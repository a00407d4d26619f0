// Stand-in of the Bukkit API (the host).
package org.bukkit.event;

public interface Listener {
}
