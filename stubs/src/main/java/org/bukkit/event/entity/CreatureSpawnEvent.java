// Bukkit API stand-in.
package org.bukkit.event.entity;

import org.bukkit.Location;
import org.bukkit.entity.Entity;

public record CreatureSpawnEvent(Entity getEntity, Location getLocation, SpawnReason getSpawnReason) {

    /**
     * Bukkit has many more spawn reasons.
     */
    public enum SpawnReason { NATURAL, SPAWNER, CUSTOM }
}
