/*
 * When the entity's func_70051_ag() returns true, calls func_70031_b(false) and then runs one
 * burst. Nearby entities, minus a few kinds, take 9 damage. Then come 28 world events 2001, 12
 * evoker fangs and 16 particles, each at its own random X and Z offset of up to 8 from the entity.
 */
package net.mcreator.fme.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.stream.Collectors;

import net.mcreator.fme.FmeMod;
import net.minecraft.block.Block;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.item.ExperienceOrbEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.projectile.EvokerFangsEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

/**
 * Area attack around the entity, triggered by func_70051_ag.
 */
public class ME2IllagelEntityFallsProcedure {

	/**
	 * An absent key logs a warning and returns; a key present with a null value returns silently.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				FmeMod.LOGGER.warn("Failed to load dependency world for procedure ME2IllagelEntityFalls!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				FmeMod.LOGGER.warn("Failed to load dependency entity for procedure ME2IllagelEntityFalls!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		if (entity.func_70051_ag()) {
			entity.func_70031_b(false);
			{
				// The box is 16 wide on each axis and centred 7.5 below the entity; for an entity
				// at Y 70 it spans Y 54.5 to 70.5, so it reaches mostly downward. Sorting by
				// func_70092_e to that centre only orders the loop.
				List<Entity> _entfound = world
						.func_175647_a(Entity.class,
								new AxisAlignedBB(entity.func_226277_ct_() - 8, entity.func_226278_cu_() - 7.5 - 8, entity.func_226281_cx_() - 8, entity.func_226277_ct_() + 8,
										entity.func_226278_cu_() - 7.5 + 8, entity.func_226281_cx_() + 8),
								null)
						.stream().sorted(new Object() {
							Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
								return Comparator.comparing((Entity _entcnd) -> {
									return _entcnd.func_70092_e(_x, _y, _z);
								});
							}
						}.compareDistOf(entity.func_226277_ct_(), entity.func_226278_cu_() - 7.5, entity.func_226281_cx_())).collect(Collectors.toList());
				for (Entity entityiterator : _entfound) {
					// Skips the entity itself, dropped items, experience orbs and evoker fangs.
					if ((entityiterator == entity) || (entityiterator instanceof ItemEntity) || (entityiterator instanceof ExperienceOrbEntity)
							|| (entityiterator instanceof EvokerFangsEntity)) {
						continue;
					}
					// creatures with this attribute are spared
					if (!((entityiterator instanceof LivingEntity) && (((LivingEntity) entityiterator).func_70668_bt() == CreatureAttribute.field_223225_d_))) {
						// A non-living entity fails the instanceof and is always damaged; only a
						// LivingEntity with field_223225_d_ is skipped.
						entityiterator.func_70097_a(DamageSource.func_76358_a((LivingEntity) entity), (float) 9);
					}
				}
			}
			{
				// Each event gets a fresh random X and Z offset in -8 to 8 at the entity's own Y.
				// The id comes from Block.func_196246_j of the state one block below the entity,
				// so all 28 events share that id.
				for (int index0 = 0; index0 < (int) (28); index0++) {
					world.func_217379_c(2001, new BlockPos(entity.func_226277_ct_() + (MathHelper.func_82716_a(new Random(), -8, 8)), entity.func_226278_cu_(),
							entity.func_226281_cx_() + (MathHelper.func_82716_a(new Random(), -8, 8))),
							Block.func_196246_j(world.func_180495_p(
									new BlockPos(entity.func_226277_ct_(), entity.func_226278_cu_() - (float) (1), entity.func_226281_cx_()))));
				}
			}
			{
				// Fangs spawn only on a ServerWorld, each with its own random offset and a yaw
				// from 0 to 360 taken from the world's random.
				for (int index1 = 0; index1 < (int) (12); index1++) {
					if (world instanceof ServerWorld) {
						Entity entityToSpawn = new EvokerFangsEntity(EntityType.field_200805_s, (World) world);
						entityToSpawn.func_70012_b(entity.func_226277_ct_() + (MathHelper.func_82716_a(new Random(), -8, 8)), entity.func_226278_cu_(),
								entity.func_226281_cx_() + (MathHelper.func_82716_a(new Random(), -8, 8)),
								world.func_201674_k().nextFloat() * 360F, 0);
						if (entityToSpawn instanceof MobEntity) {
							((MobEntity) entityToSpawn).func_213386_a(((ServerWorld) world), world.func_175649_E(entityToSpawn.func_233580_cy_()),
									SpawnReason.MOB_SUMMONED, (ILivingEntityData) null, (CompoundNBT) null);
						}
						world.func_217376_c(entityToSpawn);
					}
				}
			}
			{
				// Sixteen field_197627_t particles, one per pass, each at its own random offset on
				// the entity's Y; only a ServerWorld shows them.
				for (int index2 = 0; index2 < (int) (16); index2++) {
					if (world instanceof ServerWorld) {
						((ServerWorld) world).func_195598_a(ParticleTypes.field_197627_t, entity.func_226277_ct_() + (MathHelper.func_82716_a(new Random(), -8, 8)),
								entity.func_226278_cu_(), entity.func_226281_cx_() + (MathHelper.func_82716_a(new Random(), -8, 8)), 1, 0, 0, 0, 1);
					}
				}
			}
		}
	}
}
