// Stand-in for the host (Minecraft 1.16.5 / Forge 36): a server world's saved state, here its weather.
package net.minecraft.world.storage;

public class ServerWorldInfo implements IWorldInfo {
	private boolean raining;

	@Override
	public boolean func_76059_o() {
		return raining;
	}

	@Override
	public void func_76084_b(boolean raining) {
		this.raining = raining;
	}
}
