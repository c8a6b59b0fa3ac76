// Stand-in for the host (Minecraft 1.16.5 / Forge 36): the vertex sink the render code writes to.
package com.mojang.blaze3d.vertex;

public interface IVertexBuilder {
	/** pos */
	IVertexBuilder func_225582_a_(double x, double y, double z);

	/** endVertex */
	void func_181675_d();

	/** addVertex: one full vertex, ended (colour, uv, overlay, light and normal are not kept here). */
	default void func_225588_a_(float x, float y, float z, float red, float green, float blue, float alpha, float texU,
			float texV, int overlayUV, int lightmapUV, float normalX, float normalY, float normalZ) {
		this.func_225582_a_(x, y, z);
		this.func_181675_d();
	}
}
