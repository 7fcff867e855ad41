// Stands in for the game's VertexBuffer.
package com.mojang.blaze3d.vertex;

public class VertexBuffer {
    // No graphics card here: nothing to bind.
    public void bind() {
    }
}
