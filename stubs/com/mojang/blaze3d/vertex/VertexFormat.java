// Stands in for the game's VertexFormat.
package com.mojang.blaze3d.vertex;

public class VertexFormat {
    private final VertexBuffer immediateDrawVertexBuffer = new VertexBuffer();

    public VertexBuffer getImmediateDrawVertexBuffer() {
        return immediateDrawVertexBuffer;
    }
}
