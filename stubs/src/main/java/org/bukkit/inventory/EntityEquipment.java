// Stand-in of the Bukkit API (the host).
package org.bukkit.inventory;

public class EntityEquipment {
    private ItemStack itemInMainHand;

    /**
     * Null until set; Bukkit's returns an air stack instead.
     */
    public ItemStack getItemInMainHand() {
        return itemInMainHand;
    }

    public void setItemInMainHand(ItemStack item) {
        itemInMainHand = item;
    }
}
