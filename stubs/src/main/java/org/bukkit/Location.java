// Stand-in of the Bukkit API (the host): a block's coordinates.
package org.bukkit;

public class Location {
    private final int x;
    private final int y;
    private final int z;

    public Location(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public int getBlockX() {
        return x;
    }

    public int getBlockY() {
        return y;
    }

    public int getBlockZ() {
        return z;
    }

    /**
     * Bukkit's prints world and named fields; CoreProtectTest expects "x,y,z".
     */
    @Override
    public String toString() {
        return x + "," + y + "," + z;
    }
}
