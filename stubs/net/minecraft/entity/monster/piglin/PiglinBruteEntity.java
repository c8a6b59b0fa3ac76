// Stand-in for the host (Minecraft 1.16.5 / Forge 36): a piglin brute; only its class is used, as a target type.
package net.minecraft.entity.monster.piglin;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class PiglinBruteEntity extends AbstractPiglinEntity {
	public PiglinBruteEntity(EntityType<? extends PiglinBruteEntity> type, World world) {
		super(type, world);
	}
}
