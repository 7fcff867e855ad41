// Stands in for the game's PauseScreen.
package net.minecraft.client.gui.screens;

public class PauseScreen {
    private boolean disconnected;

    // The disconnect button's handler.
    private void lambda$createPauseMenu$6() {
        disconnected = true;
    }

    public boolean isDisconnected() {
        return disconnected;
    }
}
