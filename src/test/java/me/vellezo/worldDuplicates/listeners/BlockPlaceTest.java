/*
 * Enables the plugin on the stub server with a chosen config, replays place, break and spawn lines
 * through act, and checks the block and entity counts returned after the last line; warnings
 * collects logged messages.
 */
package me.vellezo.worldDuplicates.listeners;

import static org.junit.Assert.*;

import java.nio.file.*;
import java.util.*;

import org.bukkit.plugin.java.JavaPlugin;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class BlockPlaceTest {
    static final String PLACE = "place STONE 1 64 1", BREAK = "break 1 64 1", ZOMBIE = "spawn ZOMBIE 5 70 5 NATURAL", COW = "spawn COW 5 70 5 SPAWNER";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    JavaPlugin server;
    List<String> warnings = new ArrayList<>();

    // Starts the plugin (radius 1 unless set; null: default config), then acts.
    String run(String settings, String... actions) throws Exception {
        Path config = Files.createDirectories(folder.getRoot().toPath().resolve("WorldDuplicates")).resolve("config.yml");
        // With null the bundled config.yml is copied in; an empty string leaves a config holding
        // only the radius.
        if (settings != null) Files.writeString(config, "RadiusInChunksOfChanges: 1\n" + settings);
        server = JavaPlugin.enable(folder.getRoot());
        // Returning add's true keeps records logged.
        server.getLogger().setFilter(record -> warnings.add(record.getMessage()));
        String world = "";
        for (String action : actions) world = server.act(action);
        return world;
    }

    @Test
    public void startThenPlaceReachesOffsetsMinus20To19() throws Exception {
        assertEquals("{STONE=1600}", run(null, PLACE));
        // 1600 is 40 by 40; -319 is 1 minus 20 chunks of 16, and 305 is 1 plus 19.
        assertEquals("STONE", server.world.getBlockAt(-319, 64, 305).getType().name());
    }

    @Test
    public void breakBlock() throws Exception {
        assertEquals("{}", run("", PLACE, BREAK));
        // The stub clears the original without a drop, so all three items come from copies.
        assertEquals("{ITEM=3}", run("DropItemsFromDuplicatedBrokenBlocks: true", PLACE, BREAK));
    }

    @Test
    public void protectedBlocks() throws Exception {
        // NOPE is no Material; the three bedrock blocks left lie away from the cleared original.
        assertEquals("{BEDROCK=3}", run("UnbreakableOrNonreplaceableBlocks: [NOPE, BEDROCK]", "place BEDROCK 1 64 1", PLACE, BREAK));
        assertTrue(warnings.contains("Invalid unbreakable/replaceable block in config: NOPE"));
    }

    @Test
    public void spawn() throws Exception {
        assertEquals("{ZOMBIE=4}", run("", ZOMBIE));
        assertEquals("{COW=1, ZOMBIE=1}", run("DuplicateAnyEntities: false", ZOMBIE, COW));
        // The CUSTOM zombie stays single too.
        assertEquals("{COW=4, ZOMBIE=2}", run("DuplicateEntitiesWhichSpawnNaturally: false", ZOMBIE, COW, "spawn ZOMBIE 5 70 5 CUSTOM"));
        assertEquals("{COW=1, ZOMBIE=4}", run("DuplicateEntitiesWhichSpawnFromSpawners: false", ZOMBIE, COW));
    }
}
