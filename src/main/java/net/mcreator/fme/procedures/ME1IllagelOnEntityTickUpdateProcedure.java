/*
 * Counts the calls made while a mob has a living func_70638_az() result. Every 40th such call sets
 * func_70031_b(true) and registers a one-shot server-tick listener. After 20 end-phase ticks the
 * listener clears that flag and re-checks the mob. It then spawns one ME1IllagelBoltItem
 * projectile aimed along the mob's func_70040_Z() direction and unregisters itself.
 */
package net.mcreator.fme.procedures;

import java.util.Map;

import net.mcreator.fme.FmeMod;
import net.mcreator.fme.item.ME1IllagelBoltItem;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.entity.projectile.ProjectileEntity;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class ME1IllagelOnEntityTickUpdateProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key is logged, but a key that is present with a null value returns without a
		// warning.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				FmeMod.LOGGER.warn("Failed to load dependency world for procedure ME1IllagelOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				FmeMod.LOGGER.warn("Failed to load dependency entity for procedure ME1IllagelOnEntityTickUpdate!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		// For a non-MobEntity the ternary yields null, so nothing runs and the counter stays put.
		if (((entity instanceof MobEntity) ? ((MobEntity) entity).func_70638_az() : null) instanceof LivingEntity) {
			entity.getPersistentData().func_74780_a("projectileShoot", entity.getPersistentData().func_74769_h("projectileShoot") + 1);
			// Starting from 0, calls 1 to 39 only count up, and call 40 resets to 0 and schedules
			// a shot. If the target is lost, the counter keeps its value.
			if (entity.getPersistentData().func_74769_h("projectileShoot") >= 40) {
				entity.getPersistentData().func_74780_a("projectileShoot", 0);
				// Sprinting is the crossbow-aim pose; the bolt leaves 20 ticks later.
				entity.func_70031_b(true);
				new Object() {
					private int ticks = 0;
					private float waitTicks;
					private IWorld world;

					public void start(IWorld world, int waitTicks) {
						this.waitTicks = waitTicks;
						MinecraftForge.EVENT_BUS.register(this);
						this.world = world;
					}

					@SubscribeEvent
					public void tick(TickEvent.ServerTickEvent event) {
						if (event.phase == TickEvent.Phase.END) {
							this.ticks += 1;
							// Only END phases count, so with waitTicks at 20, run fires on the
							// 20th server tick end.
							if (this.ticks >= this.waitTicks)
								run();
						}
					}

					private void run() {
						entity.func_70031_b(false);
						// Checked again because the target or the mob may have changed during the
						// wait.
						if (((entity instanceof MobEntity) ? ((MobEntity) entity).func_70638_az() : null) instanceof LivingEntity && entity.func_70089_S()) {
							Entity _shootFrom = entity;
							World projectileLevel = _shootFrom.field_70170_p;
							if (!projectileLevel.func_201670_d()) {
								ProjectileEntity _entityToSpawn = new Object() {
									public ProjectileEntity getArrow(World world, Entity shooter, float damage, int knockback) {
										AbstractArrowEntity entityToSpawn = new ME1IllagelBoltItem.ArrowCustomEntity(ME1IllagelBoltItem.arrow, world);
										entityToSpawn.func_212361_a(shooter);
										entityToSpawn.func_70239_b(damage);
										entityToSpawn.func_70240_a(knockback);
										entityToSpawn.func_174810_b(true);
										return entityToSpawn;
									}
								}.getArrow(projectileLevel, entity, 3, 0);
								// Spawns at the shooter's x and z, with y taken from
								// func_226280_cw_ minus 0.1.
								_entityToSpawn.func_70107_b(_shootFrom.func_226277_ct_(), _shootFrom.func_226280_cw_() - 0.1, _shootFrom.func_226281_cx_());
								_entityToSpawn.func_70186_c(_shootFrom.func_70040_Z().field_72450_a, _shootFrom.func_70040_Z().field_72448_b, _shootFrom.func_70040_Z().field_72449_c,
										3, 0);
								projectileLevel.func_217376_c(_entityToSpawn);
							}
						}
						// Sits outside the branch, so the listener is removed whether or not it
						// fired; otherwise run would repeat on every later tick.
						MinecraftForge.EVENT_BUS.unregister(this);
					}
				}.start(world, 20);
			}
		}
	}
}
