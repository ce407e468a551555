// Bukkit API stand-in.
package org.bukkit;

/**
 * Immutable and without pitch, unlike Bukkit's Location.
 */
public record Location(World getWorld, double getX, double getY, double getZ, float getYaw) {

    public Location(World world, double x, double y, double z) {
        this(world, x, y, z, 0);
    }
}
