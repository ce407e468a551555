// Bukkit API stand-in.
package org.bukkit.entity;

public enum EntityType {
    ZOMBIE {}, COW {}, ITEM {}; // each its own class

    public Class<?> getEntityClass() {
        return getClass();
    }
}
