// Stand-in of the Bukkit API (the host).
package org.bukkit.entity;

public class Entity {
}
