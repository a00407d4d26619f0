// Stand-in of the Bukkit API (the host).
package org.bukkit.block.data;

public interface Rail extends BlockData {
    enum Shape {
        NORTH_SOUTH, EAST_WEST, ASCENDING_EAST, ASCENDING_WEST, ASCENDING_NORTH, ASCENDING_SOUTH, SOUTH_EAST,
        SOUTH_WEST, NORTH_WEST, NORTH_EAST
    }

    Shape getShape();

    void setShape(Shape shape);
}
