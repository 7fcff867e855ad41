// Stands in for the game's MapRenderer.
package net.minecraft.client.gui;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;

public class MapRenderer {
    private final Int2ObjectMap<MapInstance> maps = new Int2ObjectOpenHashMap<>();

    public MapInstance getOrCreateMapInstance(int id) {
        // Takes only an id here and returns an existing instance unchanged; the game's method also
        // takes the map's saved data, giving it to a new instance or swapping it into an existing
        // one.
        return maps.computeIfAbsent(id, key -> new MapInstance());
    }

    public class MapInstance {
    }
}
