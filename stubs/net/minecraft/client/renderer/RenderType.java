// Stand-in for the host (Minecraft 1.16.5 / Forge 36): a render layer, here the texture it binds.
package net.minecraft.client.renderer;

import net.minecraft.util.ResourceLocation;

public class RenderType {
	final ResourceLocation texture;

	private RenderType(ResourceLocation texture) {
		this.texture = texture;
	}

	/** getEntityCutout */
	public static RenderType func_228638_b_(ResourceLocation locationIn) {
		return new RenderType(locationIn);
	}

	/** getEntityCutoutNoCull */
	public static RenderType func_228640_c_(ResourceLocation locationIn) {
		return new RenderType(locationIn);
	}

	/** getEyes */
	public static RenderType func_228652_i_(ResourceLocation locationIn) {
		return new RenderType(locationIn);
	}
}
