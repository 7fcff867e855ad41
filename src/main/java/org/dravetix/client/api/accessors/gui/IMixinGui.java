package org.dravetix.client.api.accessors.gui;

import net.minecraft.client.gui.Gui;
import net.minecraft.network.chat.Component;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * Gui Accessor
 *
 */
@Mixin(Gui.class)
public interface IMixinGui {
    /**
     * Gets the current overlayMessageString
     */
    @Accessor("overlayMessageString")
    Component getOverlayMessageString();
}
