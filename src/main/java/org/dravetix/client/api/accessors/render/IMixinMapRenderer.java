/*
 * Exposes the `maps` field of Minecraft's MapRenderer through a Mixin accessor, so other code can
 * read its cached map instances.
 */
package org.dravetix.client.api.accessors.render;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;

import net.minecraft.client.gui.MapRenderer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * Mixin merges this interface into MapRenderer at load time, so a MapRenderer instance can be cast
 * to it.
 */
@Mixin(MapRenderer.class)
public interface IMixinMapRenderer {
    
    /**
     * Returns the field's own map object, not a copy.
     */
    @Accessor(value = "maps")
    Int2ObjectMap<MapRenderer.MapInstance> getMaps();
    
    
}
