package org.dravetix.client.api.accessors.gui;

import net.minecraft.client.gui.screens.PauseScreen;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

/**
 * Pause Screen Accessor
 *
 */
@Mixin(PauseScreen.class)
public interface IMixinPauseScreen {

    /**
     * Disconnect from the server
     */
    @Invoker("lambda$createPauseMenu$6")
    void disconnect();

}
