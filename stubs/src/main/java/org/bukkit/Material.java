// Bukkit API stand-in.
package org.bukkit;

import java.util.Arrays;

public enum Material {
    AIR, STONE, BEDROCK;

    /**
     * Exact names only; Bukkit also ignores case.
     */
    public static Material matchMaterial(String name) {
        return Arrays.stream(values()).filter(type -> type.name().equals(name)).findAny().orElse(null);
    }
}
