// Stands in for the game's VertexBuffer.
package com.mojang.blaze3d.vertex;

public class VertexBuffer {
    // Binds the buffer on the graphics card, which the stand-in has none of.
    public void bind() {
    }
}
