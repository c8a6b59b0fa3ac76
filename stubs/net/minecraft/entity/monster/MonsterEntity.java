// Stand-in for the host (Minecraft 1.16.5 / Forge 36): a hostile mob; its living update advances the arm swing.
package net.minecraft.entity.monster;

import java.util.Random;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SpawnReason;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;

public abstract class MonsterEntity extends CreatureEntity {
	protected MonsterEntity(EntityType<? extends MonsterEntity> type, World world) {
		super(type, world);
	}

	@Override
	public void func_70636_d() {
		func_82168_bl();
		super.func_70636_d();
	}

	/** A monster may spawn on any solid block, whatever the light (checkAnyLightMonsterSpawnRules). */
	public static boolean func_223324_d(EntityType<? extends MonsterEntity> type, IWorld world, SpawnReason reason, BlockPos pos, Random random) {
		return world.func_180495_p(pos.func_177977_b()).func_200132_m();
	}
}
