// Stand-in for the host (Minecraft 1.16.5 / Forge 36): the sound categories.
package net.minecraft.util;

public enum SoundCategory {
	MASTER, HOSTILE, NEUTRAL, PLAYERS, AMBIENT
}
