/*
 * Gives other client code access to BufferUploader's private static field lastImmediateBuffer and
 * its private bindImmediateBuffer method, which takes a vertex format.
 */
package org.dravetix.client.api.accessors.render;

import com.mojang.blaze3d.vertex.BufferUploader;
import com.mojang.blaze3d.vertex.VertexBuffer;
import com.mojang.blaze3d.vertex.VertexFormat;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;
import org.spongepowered.asm.mixin.gen.Invoker;

/**
 * Because both members are static, callers use them through this interface rather than through a
 * BufferUploader instance.
 */
@Mixin(BufferUploader.class)
public interface IMixinBufferUploader {

    // Method bodies are stubs; Mixin replaces them at runtime.
    @Accessor(value = "lastImmediateBuffer")
    public static VertexBuffer getLastImmediateBuffer() {
        return null;
    }

    @Invoker("bindImmediateBuffer")
    public static VertexBuffer bindImmediateBuffer(VertexFormat format) {
        return null;
    }

}
