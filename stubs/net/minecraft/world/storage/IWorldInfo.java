// Stand-in for the host (Minecraft 1.16.5 / Forge 36): the world's saved state, here its weather.
package net.minecraft.world.storage;

public interface IWorldInfo {
	boolean func_76059_o();

	void func_76084_b(boolean raining);
}
