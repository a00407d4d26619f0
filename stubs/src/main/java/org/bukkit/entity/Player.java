// Stand-in of the Bukkit API (the host): a player with the permissions he is given.
package org.bukkit.entity;

import java.util.Arrays;
import java.util.List;

import org.bukkit.inventory.EntityEquipment;

public class Player extends Entity {
    private final String name;
    private final List<String> permissions;
    private final EntityEquipment equipment = new EntityEquipment();

    public Player(String name, String... permissions) {
        this.name = name;
        this.permissions = Arrays.asList(permissions);
    }

    public String getName() {
        return name;
    }

    public boolean hasPermission(String permission) {
        return permissions.contains(permission);
    }

    public EntityEquipment getEquipment() {
        return equipment;
    }
}
