// Stand-in of the Bukkit API (the host): the server implements it in org.bukkit.Bukkit.
package org.bukkit.block.data;

import org.bukkit.Material;

public interface BlockData extends Cloneable {
    Material getMaterial();

    String getAsString();

    BlockData clone();
}
