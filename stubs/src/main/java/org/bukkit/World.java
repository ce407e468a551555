// Bukkit API stand-in.
package org.bukkit;

import java.util.*;

import org.bukkit.block.Block;
import org.bukkit.block.data.BlockData;
import org.bukkit.entity.EntityType;

public class World {
    public final Map<Block, Material> blocks = new HashMap<>();
    public final List<EntityType> entities = new ArrayList<>();

    public Block getBlockAt(int x, int y, int z) {
        return new Block(this, x, y, z);
    }

    public void setBlockData(int x, int y, int z, BlockData data) {
        getBlockAt(x, y, z).setType(data.getMaterial());
    }

    /**
     * Ignores the location and returns void; Bukkit returns the spawned entity.
     */
    public void spawn(Location location, Class<?> entityClass) {
        for (EntityType type : EntityType.values()) {
            if (type.getEntityClass() == entityClass) entities.add(type);
        }
    }
}
