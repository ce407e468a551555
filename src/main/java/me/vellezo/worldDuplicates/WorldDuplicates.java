/*
 * On enable, saves the default config if none exists, then registers a BlockPlace listener bound
 * to this plugin.
 */
package me.vellezo.worldDuplicates;

import me.vellezo.worldDuplicates.listeners.BlockPlace;
import org.bukkit.plugin.java.JavaPlugin;

public class WorldDuplicates extends JavaPlugin {

    @Override
    public void onEnable() {
        saveDefaultConfig();
        getServer().getPluginManager().registerEvents(new BlockPlace(this), this);
    }
}
