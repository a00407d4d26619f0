// Stand-in of WorldGuard.
package com.sk89q.worldguard.protection.flags;

public final class Flags {
    /**
     * Unnamed here, unlike WorldGuard's build flag.
     */
    public static final StateFlag BUILD = new StateFlag();

    private Flags() {
    }
}
