// Stand-in of the Bukkit API (the host): a block in the world, whose data is read as a copy and changed by setting it again.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.data.BlockData;

public class Block {
    private final Location location;
    private BlockData data;

    public Block(Location location, BlockData data) {
        this.location = location;
        this.data = data;
    }

    public Location getLocation() {
        return location;
    }

    public Material getType() {
        return data.getMaterial();
    }

    public BlockData getBlockData() {
        return data.clone();
    }

    public void setBlockData(BlockData data) {
        this.data = data.clone();
    }
}
