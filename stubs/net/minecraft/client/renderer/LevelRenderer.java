// Stands in for the game's LevelRenderer.
package net.minecraft.client.renderer;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;

import net.minecraft.server.level.BlockDestructionProgress;

public class LevelRenderer {
    private final Int2ObjectMap<BlockDestructionProgress> destroyingBlocks = new Int2ObjectOpenHashMap<>();

    public void destroyBlockProgress(int breakerId, BlockDestructionProgress progress) {
        // Stores the given object under the id as is; the game's method takes a position and stage
        // instead, builds the entry itself, and removes it when the stage is outside 0 to 9.
        destroyingBlocks.put(breakerId, progress);
    }
}
