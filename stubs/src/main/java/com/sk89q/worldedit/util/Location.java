// Stand-in of WorldEdit: a block's coordinates.
package com.sk89q.worldedit.util;

/**
 * WorldEdit's Location is not a Bukkit Location; here it extends one.
 */
public class Location extends org.bukkit.Location {
    public Location(int x, int y, int z) {
        super(x, y, z);
    }
}
