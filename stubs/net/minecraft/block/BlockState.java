// Stand-in for the host (Minecraft 1.16.5 / Forge 36): a block state (here each block has just its default state).
package net.minecraft.block;

public class BlockState {
	private final Block block;

	BlockState(Block block) {
		this.block = block;
	}

	public Block func_177230_c() {
		return block;
	}

	public boolean func_200132_m() {
		return block.solid;
	}
}
