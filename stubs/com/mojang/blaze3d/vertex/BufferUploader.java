// Stands in for the game's BufferUploader.
package com.mojang.blaze3d.vertex;

/**
 * Binds the format's immediate buffer, then records it.
 */
public class BufferUploader {
    private static VertexBuffer lastImmediateBuffer;

    private static VertexBuffer bindImmediateBuffer(VertexFormat format) {
        VertexBuffer buffer = format.getImmediateDrawVertexBuffer();
        buffer.bind();
        lastImmediateBuffer = buffer;
        return buffer;
    }
}
