// Stand-in for the host (Minecraft 1.16.5 / Forge 36): the game difficulty.
package net.minecraft.world;

public enum Difficulty {
	PEACEFUL, EASY, NORMAL, HARD
}
