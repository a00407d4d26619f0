// Stand-in of the Bukkit API (the host): an armor stand, made without arms.
package org.bukkit.entity;

public class ArmorStand extends Entity {
    private boolean arms;

    public boolean hasArms() {
        return arms;
    }

    public void setArms(boolean arms) {
        this.arms = arms;
    }
}
