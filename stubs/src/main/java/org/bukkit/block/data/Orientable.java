// Stand-in of the Bukkit API (the host).
package org.bukkit.block.data;

import org.bukkit.Axis;

public interface Orientable extends BlockData {
    Axis getAxis();

    void setAxis(Axis axis);
}
