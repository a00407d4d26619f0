// Stand-in of WorldGuard: a box of block coordinates, and the names of its members.
package com.sk89q.worldguard.protection.regions;

import java.util.Arrays;
import java.util.List;

import com.sk89q.worldedit.util.Location;
import com.sk89q.worldguard.LocalPlayer;

public class ProtectedRegion {
    private final Location min;
    private final Location max;
    private final List<String> members;

    public ProtectedRegion(Location min, Location max, String... members) {
        this.min = min;
        this.max = max;
        this.members = Arrays.asList(members);
    }

    public boolean contains(Location l) {
        return min.getBlockX() <= l.getBlockX() && l.getBlockX() <= max.getBlockX()
                && min.getBlockY() <= l.getBlockY() && l.getBlockY() <= max.getBlockY()
                && min.getBlockZ() <= l.getBlockZ() && l.getBlockZ() <= max.getBlockZ();
    }

    /**
     * Only the listed names count; WorldGuard's isMember also accepts owners and players listed by
     * UUID.
     */
    public boolean isMember(LocalPlayer player) {
        return members.contains(player.getName());
    }
}
