// Stand-in of the Bukkit API (the host).
package org.bukkit;

public enum Axis {
    X, Y, Z
}
