// Bukkit API stand-in.
package org.bukkit.entity;

public enum EntityType {
    ZOMBIE {}, COW {}, ITEM {}; // each a class of its own

    public Class<?> getEntityClass() {
        return getClass();
    }
}
