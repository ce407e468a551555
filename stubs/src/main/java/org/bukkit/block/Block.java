// Bukkit API stand-in.
package org.bukkit.block;

import org.bukkit.*;
import org.bukkit.block.data.BlockData;
import org.bukkit.entity.EntityType;

public record Block(World getWorld, int getX, int getY, int getZ) {

    public Material getType() {
        return getWorld.blocks.getOrDefault(this, Material.AIR);
    }

    public void setType(Material type) {
        getWorld.blocks.put(this, type);
    }

    public BlockData getBlockData() {
        return new BlockData(getType());
    }

    public Location getLocation() {
        return new Location(getWorld, getX, getY, getZ);
    }

    /**
     * Adds one ITEM for any non-air block; Bukkit drops the items the block yields.
     */
    public void breakNaturally() {
        if (getType() != Material.AIR) getWorld.entities.add(EntityType.ITEM);
        setType(Material.AIR);
    }
}
