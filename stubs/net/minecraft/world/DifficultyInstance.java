// Stand-in for the host (Minecraft 1.16.5 / Forge 36): the difficulty at a place.
package net.minecraft.world;

public class DifficultyInstance {
	private final Difficulty worldDifficulty;

	public DifficultyInstance(Difficulty worldDifficulty) {
		this.worldDifficulty = worldDifficulty;
	}

	public Difficulty func_151525_a() {
		return worldDifficulty;
	}
}
