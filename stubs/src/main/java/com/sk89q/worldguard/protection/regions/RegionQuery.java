// Stand-in of WorldGuard: asks the regions whether a player may do something at a location.
package com.sk89q.worldguard.protection.regions;

import java.util.List;

import com.sk89q.worldedit.util.Location;
import com.sk89q.worldguard.LocalPlayer;
import com.sk89q.worldguard.protection.flags.StateFlag;

public class RegionQuery {
    private final List<ProtectedRegion> regions;

    RegionQuery(List<ProtectedRegion> regions) {
        this.regions = regions;
    }

    /** Denied inside a region of which the player isn't a member, allowed everywhere else. */
    public boolean testState(Location location, LocalPlayer player, StateFlag... flags) {
        for (ProtectedRegion region : regions) {
            if (region.contains(location) && !region.isMember(player)) {
                return false;
            }
        }
        return true;
    }
}
