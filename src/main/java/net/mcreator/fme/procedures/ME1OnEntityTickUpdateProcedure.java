/*
 * Drives a mob's per-tick attack pattern while it has a living attack target, keeping two counters
 * in its persistent data between ticks. On any tick there is a 20% chance of one projectile
 * spawned 7–10 blocks above the target and shot straight down. Every 40 counted ticks the mob's
 * sprint flag is set and a one-shot 20-tick timer is started, which clears the flag and throws a
 * piercing projectile from the mob's eyes with a sound. Every 140 counted ticks five projectiles
 * drop from 16 blocks above the target within a 5-block spread, and that counter resets. The first
 * step, taken every time, sets a world-info flag from whether the entity's health is positive.
 */
package net.mcreator.fme.procedures;

import java.util.Map;
import java.util.Random;

import net.mcreator.fme.FmeMod;
import net.mcreator.fme.item.RainProjectileItem;
import net.mcreator.fme.item.TridentProjectile2Item;
import net.mcreator.fme.item.TridentProjectileItem;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.entity.projectile.ProjectileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.registries.ForgeRegistries;

public class ME1OnEntityTickUpdateProcedure {

	/**
	 * A null world or entity ends the call. A warning is logged only when the key is missing
	 * entirely.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				FmeMod.LOGGER.warn("Failed to load dependency world for procedure ME1OnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				FmeMod.LOGGER.warn("Failed to load dependency entity for procedure ME1OnEntityTickUpdate!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		// Health above zero sets the world-info flag to true. Zero, or -1 for a non-living entity,
		// sets it to false.
		if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_110143_aJ() : -1) > 0) {
			world.func_72912_H().func_76084_b(true);
		} else {
			world.func_72912_H().func_76084_b(false);
		}
		// Everything below requires a living attack target, so without one neither counter
		// advances.
		if (((entity instanceof MobEntity) ? ((MobEntity) entity).func_70638_az() : null) instanceof LivingEntity) {
			// Gives about a 20% chance per tick, roughly one drop every five ticks while a target
			// is held.
			if (Math.random() < 0.2) {
				if (world instanceof ServerWorld) {
					World projectileLevel = (World) world;
					ProjectileEntity _entityToSpawn = new Object() {
						public ProjectileEntity getArrow(World world, Entity shooter, float damage, int knockback) {
							AbstractArrowEntity entityToSpawn = new RainProjectileItem.ArrowCustomEntity(RainProjectileItem.arrow, world);
							entityToSpawn.func_212361_a(shooter);
							entityToSpawn.func_70239_b(damage);
							entityToSpawn.func_70240_a(knockback);
							entityToSpawn.func_174810_b(true);
							return entityToSpawn;
						}
					}.getArrow(projectileLevel, entity, (float) 0, 0);
					// x and z each get a random offset in [-1, 1] and y an offset in [7, 10]. A
					// target at (0, 64, 0) gets a projectile between 71 and 74 high, within a
					// block of it horizontally.
					_entityToSpawn
							.func_70107_b(
									((entity instanceof MobEntity) ? ((MobEntity) entity).func_70638_az() : null).func_226277_ct_()
											+ MathHelper.func_82716_a(new Random(), -1, 1),
									((entity instanceof MobEntity) ? ((MobEntity) entity).func_70638_az() : null).func_226278_cu_() + MathHelper.func_82716_a(new Random(), 7, 10),
									((entity instanceof MobEntity) ? ((MobEntity) entity).func_70638_az() : null).func_226281_cx_() + MathHelper.func_82716_a(new Random(), -1, 1));
					// Aims straight down at speed 1 with no inaccuracy.
					_entityToSpawn.func_70186_c(0, -1, 0, 1, 0);
					world.func_217376_c(_entityToSpawn);
				}
			}
			// Both counters rise by one on each tick that has a living target.
			entity.getPersistentData().func_74780_a("skillProgress", entity.getPersistentData().func_74769_h("skillProgress") + 1);
			entity.getPersistentData().func_74780_a("projectileShoot", entity.getPersistentData().func_74769_h("projectileShoot") + 1);
			// At 40, projectileShoot resets to 0, so the throw repeats about every 40 targeted
			// ticks.
			if (entity.getPersistentData().func_74769_h("projectileShoot") >= 40) {
				if (((entity instanceof MobEntity) ? ((MobEntity) entity).func_70638_az() : null) instanceof LivingEntity) {
					entity.getPersistentData().func_74780_a("projectileShoot", 0);
					// The sprint flag stays set for the 20-tick wait and is cleared at the start
					// of run().
					entity.func_70031_b(true);
					// One-shot timer: after 20 server END ticks, run() spawns the projectile once
					// if the mob is still alive, and unregisters. An exception before the
					// unregister would leave it running on every tick.
					new Object() {
						private int ticks = 0;
						private float waitTicks;
						private IWorld world;

						// Registration must happen for tick() to receive server ticks.
						public void start(IWorld world, int waitTicks) {
							this.waitTicks = waitTicks;
							MinecraftForge.EVENT_BUS.register(this);
							this.world = world;
						}

						@SubscribeEvent
						public void tick(TickEvent.ServerTickEvent event) {
							if (event.phase == TickEvent.Phase.END) {
								this.ticks += 1;
								if (this.ticks >= this.waitTicks)
									run();
							}
						}

						private void run() {
							entity.func_70031_b(false);
							if (entity.func_70089_S()) {
								Entity _shootFrom = entity;
								World projectileLevel = _shootFrom.field_70170_p;
								if (!projectileLevel.func_201670_d()) {
									ProjectileEntity _entityToSpawn = new Object() {
										// A fifth parameter sets the pierce level. The call passes
										// 3 damage, knockback 1 and pierce 10.
										public ProjectileEntity getArrow(World world, Entity shooter, float damage, int knockback, byte piercing) {
											AbstractArrowEntity entityToSpawn = new TridentProjectileItem.ArrowCustomEntity(TridentProjectileItem.arrow, world);
											entityToSpawn.func_212361_a(shooter);
											entityToSpawn.func_70239_b(damage);
											entityToSpawn.func_70240_a(knockback);
											entityToSpawn.func_174810_b(true);
											entityToSpawn.func_213872_b(piercing);
											return entityToSpawn;
										}
									}.getArrow(projectileLevel, entity, 3, 1, (byte) 10);
									// Launches from 0.1 below eye height along the look vector at
									// speed 5, with no inaccuracy.
									_entityToSpawn.func_70107_b(_shootFrom.func_226277_ct_(), _shootFrom.func_226280_cw_() - 0.1, _shootFrom.func_226281_cx_());
									_entityToSpawn.func_70186_c(_shootFrom.func_70040_Z().field_72450_a, _shootFrom.func_70040_Z().field_72448_b, _shootFrom.func_70040_Z().field_72449_c,
											5, 0);
									projectileLevel.func_217376_c(_entityToSpawn);
								}
								// The throw sound plays only if the entity was alive when the
								// timer fired, since it is inside the alive check.
								if (world instanceof World && !world.func_201670_d()) {
									((World) world).func_184133_a(null, new BlockPos(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_()),
											(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.trident.throw")), SoundCategory.HOSTILE, (float) 2, (float) 1);
								} else {
									((World) world).func_184134_a(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(),
											(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.trident.throw")), SoundCategory.HOSTILE, (float) 2, (float) 1,
											false);
								}
							}
							MinecraftForge.EVENT_BUS.unregister(this);
						}
					}.start(world, 20);
				}
			}
			// Unlike projectileShoot, skillProgress resets only once this burst runs, 140 targeted
			// ticks after the last reset.
			if (entity.getPersistentData().func_74769_h("skillProgress") >= 140) {
				if (((entity instanceof MobEntity) ? ((MobEntity) entity).func_70638_az() : null) instanceof LivingEntity) {
					// Runs five times, and each pass builds a new projectile with its own random
					// offsets.
					for (int index0 = 0; index0 < 5; index0++) {
						if (world instanceof ServerWorld) {
							World projectileLevel = (World) world;
							ProjectileEntity _entityToSpawn = new Object() {
								public ProjectileEntity getArrow(World world, Entity shooter, float damage, int knockback) {
									AbstractArrowEntity entityToSpawn = new TridentProjectile2Item.ArrowCustomEntity(TridentProjectile2Item.arrow, world);
									entityToSpawn.func_212361_a(shooter);
									entityToSpawn.func_70239_b(damage);
									entityToSpawn.func_70240_a(knockback);
									entityToSpawn.func_174810_b(true);
									return entityToSpawn;
								}
							}.getArrow(projectileLevel, entity, (float) 0, 0);
							// x and z offsets fall in [-5, 5] and y is fixed 16 above the target.
							// A target at y=64 gets projectiles spawned at 80.
							_entityToSpawn
									.func_70107_b(
											((entity instanceof MobEntity) ? ((MobEntity) entity).func_70638_az() : null).func_226277_ct_()
													+ MathHelper.func_82716_a(new Random(), -5, 5),
											((entity instanceof MobEntity) ? ((MobEntity) entity).func_70638_az() : null).func_226278_cu_() + 16,
											((entity instanceof MobEntity) ? ((MobEntity) entity).func_70638_az() : null).func_226281_cx_()
													+ MathHelper.func_82716_a(new Random(), -5, 5));
							_entityToSpawn.func_70186_c(0, -1, 0, 1, 0);
							world.func_217376_c(_entityToSpawn);
						}
					}
					// Resetting after the loop restarts the 140-tick countdown.
					entity.getPersistentData().func_74780_a("skillProgress", 0);
				}
			}
		}
	}
}
