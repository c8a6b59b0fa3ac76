/*
 * Called with a world and an entity; a MobEntity whose func_70638_az returns a LivingEntity gets
 * two counters in its persistent data raised by random steps. When grabbingProgress reaches 60,
 * the mob traces a ray from func_174824_e(1f) along func_70676_i(1f) scaled by 8. It marks the hit
 * block position with particles and a sound, and acts on its func_70638_az entity only if that
 * entity is within 1.5 of the spot. When projectileShoot reaches 140, it launches one
 * Me2enGoopItem arrow toward that entity and plays fme:me2enshoot. Both checks run in that order
 * on every call, so one call can both grab and shoot.
 */
package net.mcreator.fme.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.stream.Collectors;

import net.mcreator.fme.FmeMod;
import net.mcreator.fme.item.Me2enGoopItem;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.entity.projectile.ProjectileEntity;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceContext;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;

public class ME2EnOnEntityTickUpdateProcedure {

	/**
	 * Reads world and entity from the map. A key that is absent logs a warning and returns. A key
	 * that is present with a null value returns without a warning. Either way, nothing below runs
	 * unless both values are set.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				FmeMod.LOGGER.warn("Failed to load dependency world for procedure ME2EnOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				FmeMod.LOGGER.warn("Failed to load dependency entity for procedure ME2EnOnEntityTickUpdate!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		// Only a MobEntity whose func_70638_az returns a LivingEntity advances the counters. Any
		// other entity yields null here, null fails instanceof, and its counters stay put. Each
		// counter draws its own random step, so the two drift apart across calls.
		if ((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null) instanceof LivingEntity) {
			entity.getPersistentData().func_74780_a("grabbingProgress",
					(entity.getPersistentData().func_74769_h("grabbingProgress") + (MathHelper.func_82716_a(new Random(), 1, 3))));
			// projectileShoot uses the same steps against a threshold of 140, so it fires after 47
			// to 140 qualifying calls: 46 steps stay below 46 × 3 = 138.
			entity.getPersistentData().func_74780_a("projectileShoot",
					(entity.getPersistentData().func_74769_h("projectileShoot") + (MathHelper.func_82716_a(new Random(), 1, 3))));
		}
		// With steps of 1 to 3, the grab fires after 21 to 60 qualifying ticks. The target check
		// is repeated so a counter already at 60 waits until a target exists again.
		if ((entity.getPersistentData().func_74769_h("grabbingProgress") >= 60)
				&& ((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null) instanceof LivingEntity)) {
			// Reset to 0 rather than subtracting 60, so overshoot is dropped: 59 + 2.5 = 61.5
			// starts the next cycle at 0, not 1.5.
			entity.getPersistentData().func_74780_a("grabbingProgress", 0);
			// The instanceof always holds here, because only a MobEntity can pass the check above;
			// the mob calls func_226292_a_ on itself with MAIN_HAND and true.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
			// The spot is the block position of a trace from func_174824_e(1f) to that point plus
			// func_70676_i(1f) × 8, with OUTLINE blocks and no fluids. X, Y and Z each repeat the
			// same trace and take one integer coordinate of func_216350_a, so the spot sits on a
			// block corner. Only a ServerWorld receives the 35 particles.
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a(ParticleTypes.field_197614_g,
						entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
								entity.func_174824_e(1f).func_72441_c(entity.func_70676_i(1f).field_72450_a * 8, entity.func_70676_i(1f).field_72448_b * 8, entity.func_70676_i(1f).field_72449_c * 8),
								RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity)).func_216350_a().func_177958_n(),
						entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
								entity.func_174824_e(1f).func_72441_c(entity.func_70676_i(1f).field_72450_a * 8, entity.func_70676_i(1f).field_72448_b * 8, entity.func_70676_i(1f).field_72449_c * 8),
								RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity)).func_216350_a().func_177956_o(),
						entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
								entity.func_174824_e(1f).func_72441_c(entity.func_70676_i(1f).field_72450_a * 8, entity.func_70676_i(1f).field_72448_b * 8, entity.func_70676_i(1f).field_72449_c * 8),
								RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity)).func_216350_a().func_177952_p(),
						35, 1, 1, 1, 0);
			// When world is a World and func_201670_d() is false, the sound goes through the
			// BlockPos overload with a null first argument. Otherwise the coordinate overload is
			// used with a trailing false. Both paths play entity.player.attack.crit in HOSTILE
			// with 3 and 1.
			if (world instanceof World && !world.func_201670_d()) {
				((World) world).func_184133_a(null, new BlockPos(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_()),
						(SoundEvent) ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation(("entity.player.attack.crit"))),
						SoundCategory.HOSTILE, 3, 1);
			} else {
				((World) world).func_184134_a((entity.func_226277_ct_()), (entity.func_226278_cu_()), (entity.func_226281_cx_()),
						(SoundEvent) ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation(("entity.player.attack.crit"))),
						SoundCategory.HOSTILE, 3, 1, false);
			}
			{
				// Collects every entity, with no filter, in a box reaching 1.5 on each side of the
				// same traced block corner. For a hit at (10, 64, -5), the box spans X 8.5 to
				// 11.5, Y 62.5 to 65.5 and Z -6.5 to -3.5. Sorting by func_70092_e to that corner
				// only sets the loop order, since at most one entity is acted on.
				List<Entity> _entfound = world
						.func_175647_a(Entity.class,
								new AxisAlignedBB(
										entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
												entity.func_174824_e(1f).func_72441_c(entity.func_70676_i(1f).field_72450_a * 8, entity.func_70676_i(1f).field_72448_b * 8, entity.func_70676_i(1f).field_72449_c * 8),
												RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity)).func_216350_a().func_177958_n()
												- 1.5,
										entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
												entity.func_174824_e(1f).func_72441_c(entity.func_70676_i(1f).field_72450_a * 8, entity.func_70676_i(1f).field_72448_b * 8, entity.func_70676_i(1f).field_72449_c * 8),
												RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity)).func_216350_a().func_177956_o()
												- 1.5,
										entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
												entity.func_174824_e(1f).func_72441_c(entity.func_70676_i(1f).field_72450_a * 8, entity.func_70676_i(1f).field_72448_b * 8, entity.func_70676_i(1f).field_72449_c * 8),
												RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity)).func_216350_a().func_177952_p()
												- 1.5,
										entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
												entity.func_174824_e(1f).func_72441_c(entity.func_70676_i(1f).field_72450_a * 8, entity.func_70676_i(1f).field_72448_b * 8, entity.func_70676_i(1f).field_72449_c * 8),
												RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity)).func_216350_a().func_177958_n()
												+ 1.5,
										entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
												entity.func_174824_e(1f).func_72441_c(entity.func_70676_i(1f).field_72450_a * 8, entity.func_70676_i(1f).field_72448_b * 8, entity.func_70676_i(1f).field_72449_c * 8),
												RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity)).func_216350_a().func_177956_o()
												+ 1.5,
										entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
												entity.func_174824_e(1f).func_72441_c(entity.func_70676_i(1f).field_72450_a * 8, entity.func_70676_i(1f).field_72448_b * 8, entity.func_70676_i(1f).field_72449_c * 8),
												RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity)).func_216350_a().func_177952_p()
												+ 1.5),
								null).stream()
								.sorted(new Object() {
									// The point is captured in the lambda, so the comparator keys
									// each entity on func_70092_e to that point; the anonymous
									// object exists only to host this method.
									Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
										return Comparator.comparing((Entity _entcnd) -> {
											return _entcnd.func_70092_e(_x, _y, _z);
										});
									}
								}.compareDistOf(entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
										entity.func_174824_e(1f).func_72441_c(entity.func_70676_i(1f).field_72450_a * 8, entity.func_70676_i(1f).field_72448_b * 8, entity.func_70676_i(1f).field_72449_c * 8),
										RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity)).func_216350_a().func_177958_n(),
										entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
												entity.func_174824_e(1f).func_72441_c(entity.func_70676_i(1f).field_72450_a * 8, entity.func_70676_i(1f).field_72448_b * 8, entity.func_70676_i(1f).field_72449_c * 8),
												RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity)).func_216350_a().func_177956_o(),
										entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
												entity.func_174824_e(1f).func_72441_c(entity.func_70676_i(1f).field_72450_a * 8, entity.func_70676_i(1f).field_72448_b * 8, entity.func_70676_i(1f).field_72449_c * 8),
												RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity)).func_216350_a().func_177952_p()))
								.collect(Collectors.toList());
				for (Entity entityiterator : _entfound) {
					// Matches the mob's func_70638_az result by reference. The grab lands only
					// when that entity is inside the box around the traced block; an entity
					// elsewhere is untouched, even though the particles and sound have already
					// played.
					if (entityiterator == (entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null)) {
						// Applies field_76421_d for 20 ticks at amplifier 4 and field_76437_t for
						// 20 ticks at amplifier 0, both with the two boolean flags false.
						if (entityiterator instanceof LivingEntity)
							((LivingEntity) entityiterator).func_195064_c(new EffectInstance(Effects.field_76421_d, 20, 4, (false), (false)));
						if (entityiterator instanceof LivingEntity)
							((LivingEntity) entityiterator).func_195064_c(new EffectInstance(Effects.field_76437_t, 20, 0, (false), (false)));
						// pull the target toward this entity
						entityiterator.func_213293_j((entity.func_226277_ct_() - entityiterator.func_226277_ct_()), (entity.func_226278_cu_() - entityiterator.func_226278_cu_()),
								(entity.func_226281_cx_() - entityiterator.func_226281_cx_()));
						// The cast to LivingEntity holds because reaching this point required the
						// mob check to pass. The hit deals 8 from a source built on the mob.
						entityiterator.func_70097_a(DamageSource.func_76358_a((LivingEntity) entity), (float) 8);
					}
				}
			}
		}
		// Like the grab, this needs a LivingEntity from func_70638_az, so a counter already past
		// 140 waits until one exists again.
		if ((entity.getPersistentData().func_74769_h("projectileShoot") >= 140)
				&& ((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null) instanceof LivingEntity)) {
			// Reset to 0, which drops any overshoot past 140.
			entity.getPersistentData().func_74780_a("projectileShoot", 0);
			// The arrow is built and added only on a ServerWorld, but the sound below plays either
			// way.
			if (world instanceof ServerWorld) {
				World projectileLevel = (World) world;
				ProjectileEntity _entityToSpawn = new Object() {
					// Builds a Me2enGoopItem.ArrowCustomEntity of type Me2enGoopItem.arrow, hands
					// it the shooter, damage and knockback, then calls func_174810_b(true). It is
					// called with damage 3 and knockback 0.
					public ProjectileEntity getArrow(World world, Entity shooter, float damage, int knockback) {
						AbstractArrowEntity entityToSpawn = new Me2enGoopItem.ArrowCustomEntity(Me2enGoopItem.arrow, world);
						entityToSpawn.func_212361_a(shooter);
						entityToSpawn.func_70239_b(damage);
						entityToSpawn.func_70240_a(knockback);
						entityToSpawn.func_174810_b(true);
						return entityToSpawn;
					}
				}.getArrow(projectileLevel, entity, 3, 0);
				// X and Z come from the same kind of trace scaled by 1 instead of 8, so the arrow
				// starts at a block corner close to the mob. Y is the mob's Y plus 1.2, not the
				// traced Y.
				_entityToSpawn.func_70107_b(entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
						entity.func_174824_e(1f).func_72441_c(entity.func_70676_i(1f).field_72450_a * 1, entity.func_70676_i(1f).field_72448_b * 1, entity.func_70676_i(1f).field_72449_c * 1),
						RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity)).func_216350_a().func_177958_n(),
						(entity.func_226278_cu_() + 1.2), entity.field_70170_p
								.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
										entity.func_174824_e(1f).func_72441_c(entity.func_70676_i(1f).field_72450_a * 1, entity.func_70676_i(1f).field_72448_b * 1, entity.func_70676_i(1f).field_72449_c * 1),
										RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
								.func_216350_a().func_177952_p());
				// Aims with the horizontal offset from the mob to the target and a fixed 1.2
				// vertically, ignoring any height difference. For example, a target 6 east of the
				// mob gives (6, 1.2, 0), followed by 1 and 0f.
				_entityToSpawn.func_70186_c(((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226277_ct_() - entity.func_226277_ct_()), 1.2,
						((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226281_cx_() - entity.func_226281_cx_()), 1, 0f);
				world.func_217376_c(_entityToSpawn);
			}
			// Uses the same two-way choice as the crit sound, here with fme:me2enshoot.
			if (world instanceof World && !world.func_201670_d()) {
				((World) world).func_184133_a(null, new BlockPos(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_()),
						(SoundEvent) ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation(("fme:me2enshoot"))),
						SoundCategory.HOSTILE, 3, 1);
			} else {
				((World) world).func_184134_a((entity.func_226277_ct_()), (entity.func_226278_cu_()), (entity.func_226281_cx_()),
						(SoundEvent) ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation(("fme:me2enshoot"))),
						SoundCategory.HOSTILE, 3, 1, false);
			}
		}
	}
}
