// Stand-in for the host (Minecraft 1.16.5 / Forge 36): the vanilla blocks the mod and the stand-in world use.
package net.minecraft.block;

import net.minecraft.util.ResourceLocation;

public class Blocks {
	public static final Block field_150350_a = register("air", false);
	public static final Block field_150348_b = register("stone", true);
	public static final Block field_201940_ji = register("void_air", false);
	public static final Block field_201941_jj = register("cave_air", false);

	private static Block register(String name, boolean solid) {
		Block block = new Block(solid);
		block.setRegistryName(new ResourceLocation("minecraft", name));
		return block;
	}
}
