// Stand-in for the host (Minecraft 1.16.5 / Forge 36): a render layer, here a name and the texture it binds.
package net.minecraft.client.renderer;

import net.minecraft.util.ResourceLocation;

public abstract class RenderType {
	private final String name;
	final ResourceLocation texture;

	private RenderType(String name, ResourceLocation texture) {
		this.name = name;
		this.texture = texture;
	}

	/** getEntityCutout */
	public static RenderType func_228638_b_(ResourceLocation locationIn) {
		return new Textured("entity_cutout", locationIn);
	}

	/** getEntityCutoutNoCull */
	public static RenderType func_228640_c_(ResourceLocation locationIn) {
		return new Textured("entity_cutout_no_cull", locationIn);
	}

	/** getEyes */
	public static RenderType func_228652_i_(ResourceLocation locationIn) {
		return new Textured("eyes", locationIn);
	}

	@Override
	public String toString() {
		return name + "[" + texture + "]";
	}

	private static class Textured extends RenderType {
		Textured(String name, ResourceLocation texture) {
			super(name, texture);
		}
	}
}
