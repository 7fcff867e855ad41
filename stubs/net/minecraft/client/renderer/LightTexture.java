// Stands in for the game's LightTexture.
package net.minecraft.client.renderer;

public class LightTexture {
    private boolean updateLightTexture;

    public boolean needsUpdate() {
        return updateLightTexture;
    }
}
