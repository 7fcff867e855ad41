package org.dravetix.client.api.accessors.render;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;

import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.server.level.BlockDestructionProgress;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * level renderer accessor
 *
 */
@Mixin(LevelRenderer.class)
public interface IMixinLevelRenderer {

    /**
     * Gets the destroyingBlocks map
     *
     * @return destroyingBlocks field
     */
    @Accessor("destroyingBlocks")
    Int2ObjectMap<BlockDestructionProgress> getDestroyingBlocks();
}
