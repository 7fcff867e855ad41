// Stands in for the game's Gui.
package net.minecraft.client.gui;

import net.minecraft.network.chat.Component;

public class Gui {
    private Component overlayMessageString;

    public Gui(Component overlayMessageString) {
        this.overlayMessageString = overlayMessageString;
    }
}
