// Stand-in for the host (Minecraft 1.16.5 / Forge 36): a block with one state; state ids count up in creation order.
package net.minecraft.block;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class Block extends ForgeRegistryEntry<Block> {
	private static final List<BlockState> STATE_IDS = new ArrayList<>();
	final boolean solid;
	private final BlockState defaultState;

	public Block(boolean solid) {
		this.solid = solid;
		this.defaultState = new BlockState(this);
		synchronized (STATE_IDS) {
			STATE_IDS.add(defaultState);
		}
	}

	public BlockState func_176223_P() {
		return defaultState;
	}

	public static int func_196246_j(BlockState state) {
		if (state == null)
			return 0;
		synchronized (STATE_IDS) {
			int id = STATE_IDS.indexOf(state);
			return id < 0 ? 0 : id;
		}
	}
}
