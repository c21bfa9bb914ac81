// Stands in for the Bukkit API: a world of blocks, all air until something is set.
package org.bukkit;

import java.util.HashMap;
import java.util.Map;
import org.bukkit.block.Block;

public class World {
    private final Map<String, Block> blocks = new HashMap<>();
    private Location spawn;

    /**
     * Unlike Bukkit's, this Location holds no world and only whole coordinates.
     */
    public Block getBlockAt(int x, int y, int z) {
        return blocks.computeIfAbsent(x + "," + y + "," + z, key -> new Block());
    }

    public boolean setSpawnLocation(int x, int y, int z) {
        spawn = new Location(x, y, z);
        return true;
    }

    /**
     * Null until set here; a Bukkit world always has a spawn.
     */
    public Location getSpawnLocation() {
        return spawn;
    }
}
