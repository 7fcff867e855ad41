package org.dravetix.client.api.accessors.render;

import net.minecraft.client.renderer.LightTexture;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * light texture accessor
 *
 */
@Mixin(LightTexture.class)
public interface IMixinLightTexture {

	/**
	 * Set update light texture
	 */
	@Accessor("updateLightTexture")
	void setUpdateLightTexture(boolean update);
	
}
