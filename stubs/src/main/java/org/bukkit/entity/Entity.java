// Bukkit API stand-in.
package org.bukkit.entity;

public record Entity(EntityType getType) {}
