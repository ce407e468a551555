// Bukkit API stand-in; the plugin is also its config and a stand-in server.
package org.bukkit.plugin.java;

import java.io.*;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.*;
import java.util.logging.Logger;

import org.bukkit.*;
import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.event.block.*;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
    public final World world = new World();
    private final List<Listener> listeners = new ArrayList<>();
    private final Logger logger = Logger.getLogger(getClass().getName());
    private File configFile;
    private Map<String, Object> config;

    public abstract void onEnable();

    /**
     * Returns the plugin itself, unlike Bukkit, which returns the Server.
     */
    public JavaPlugin getServer() {
        return this;
    }

    /**
     * Also returns the plugin, not Bukkit's PluginManager.
     */
    public JavaPlugin getPluginManager() {
        return this;
    }

    /**
     * The plugin argument is ignored here.
     */
    public void registerEvents(Listener listener, JavaPlugin plugin) {
        listeners.add(listener);
    }

    public Logger getLogger() {
        return logger;
    }

    public void saveDefaultConfig() {
        configFile.getParentFile().mkdirs();
        try {
            if (!configFile.exists()) Files.copy(getClass().getResourceAsStream("/config.yml"), configFile.toPath());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Returns the plugin instead of Bukkit's FileConfiguration.
     */
    public JavaPlugin getConfig() {
        if (config != null) return this;
        try (Reader in = new FileReader(configFile)) {
            config = new Yaml().load(in);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return this;
    }

    /**
     * Looks up top-level keys only and throws on a value of another type, unlike Bukkit, which
     * follows dotted paths and returns the default.
     */
    public int getInt(String path, int def) {
        return (int) config.getOrDefault(path, def);
    }

    public boolean getBoolean(String path, boolean def) {
        return (boolean) config.getOrDefault(path, def);
    }

    public List<String> getStringList(String path) {
        return (List<String>) config.getOrDefault(path, List.of());
    }

    public static JavaPlugin enable(File pluginsFolder) throws ReflectiveOperationException {
        Map<String, String> description = new Yaml().load(JavaPlugin.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.get("main")).getConstructor().newInstance();
        plugin.configFile = new File(pluginsFolder, description.get("name") + "/config.yml");
        plugin.onEnable();
        return plugin;
    }

    void fire(Object event) throws ReflectiveOperationException {
        for (Listener listener : listeners) {
            for (Method method : listener.getClass().getMethods()) {
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) method.invoke(listener, event);
            }
        }
    }

    public String act(String line) throws ReflectiveOperationException {
        Scanner words = new Scanner(line);
        String action = words.next();
        String name = action.equals("break") ? "" : words.next();
        var block = world.getBlockAt(words.nextInt(), words.nextInt(), words.nextInt());
        if (action.equals("place")) {
            block.setType(Material.valueOf(name));
            fire(new BlockPlaceEvent(block, new Player(world)));
        } else if (name.isEmpty()) {
            fire(new BlockBreakEvent(block));
            block.setType(Material.AIR);
        } else {
            EntityType type = EntityType.valueOf(name);
            world.entities.add(type);
            // Creatures spawn facing a direction (yaw 90).
            fire(new CreatureSpawnEvent(new Entity(type), new Location(world, block.getX(), block.getY(), block.getZ(), 90), CreatureSpawnEvent.SpawnReason.valueOf(words.next())));
        }
        Map<String, Integer> counts = new TreeMap<>();
        for (Enum<?> type : world.blocks.values()) counts.merge(type.name(), 1, Integer::sum);
        for (Enum<?> type : world.entities) counts.merge(type.name(), 1, Integer::sum);
        counts.remove("AIR");
        return counts.toString();
    }

    public static void main(String[] args) throws ReflectiveOperationException {
        JavaPlugin server = enable(new File("plugins"));
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) System.out.println(server.act(in.nextLine()));
    }
}
