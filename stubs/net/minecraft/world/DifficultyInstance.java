// Stand-in for the host (Minecraft 1.16.5 / Forge 36): the difficulty at a place; nothing here reads it.
package net.minecraft.world;

public class DifficultyInstance {
}
