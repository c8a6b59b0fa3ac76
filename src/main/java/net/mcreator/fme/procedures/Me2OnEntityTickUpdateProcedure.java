/*
 * Each call ticks two counters in the mob's persistent NBT data, but only while the mob has a
 * living attack target. When skillProgress reaches 30 and the target is found in the 50-block cube
 * around the mob, the mob swings and starts sprinting. A one-shot server-tick listener then waits
 * 3 ticks, plays an explosion sound and drops eight EarthquakeItem projectiles straight down,
 * spaced 2 blocks apart along the mob's look direction. When projectileShoot reaches 100 under the
 * same target test, the mob swings and fires one FishrodhookItem projectile along its look vector.
 * Each counter resets only when its attack fires.
 */
package net.mcreator.fme.procedures;

import java.util.Comparator;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import net.mcreator.fme.FmeMod;
import net.mcreator.fme.item.EarthquakeItem;
import net.mcreator.fme.item.FishrodhookItem;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.entity.projectile.ProjectileEntity;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceContext;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Stateless holder: every value that must last between calls lives in the entity's persistent
 * data, so the class itself keeps nothing.
 */
public class Me2OnEntityTickUpdateProcedure {
	/**
	 * Expects "world" to hold an IWorld and "entity" to hold an Entity; any other type fails at
	 * the casts below with a ClassCastException. A null value stops the call, but the warning is
	 * logged only when the key is absent altogether, so a key present with null returns silently.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				FmeMod.LOGGER.warn("Failed to load dependency world for procedure Me2OnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				FmeMod.LOGGER.warn("Failed to load dependency entity for procedure Me2OnEntityTickUpdate!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		// A non-mob entity yields null here and fails the instanceof test, so only mobs whose
		// current attack target is a living entity ever advance either counter or attack.
		if ((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null) instanceof LivingEntity) {
			// getDouble gives 0 for a missing key, so the first call with a target stores 1, and
			// each later call adds 1 until the counter is reset.
			entity.getPersistentData().func_74780_a("skillProgress", entity.getPersistentData().func_74769_h("skillProgress") + 1);
			// Once the counter reaches 30, the attack is tried on every later call until the
			// target is found in range. If the target stays outside the box below, the counter
			// keeps rising and the attack fires on the first call after it comes in.
			if (entity.getPersistentData().func_74769_h("skillProgress") >= 30) {
				// Collects every entity whose box meets a cube reaching 25 blocks out on each axis
				// from the mob, sorted nearest first by squared distance. Only the identity match
				// with the attack target acts, so the sort does not change the outcome.
				for (Entity entityiterator : world.func_175647_a(Entity.class,
						new AxisAlignedBB(entity.func_226277_ct_() - (25), entity.func_226278_cu_() - (25), entity.func_226281_cx_() - (25),
								entity.func_226277_ct_() + (25), entity.func_226278_cu_() + (25), entity.func_226281_cx_() + (25)), null).stream()
						.sorted(new Object() {
							// Builds a comparator keyed on each entity's squared distance to the
							// fixed point passed in, which here is the mob's position.
							Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
								return Comparator.comparing((Function<Entity, Double>) (_entcnd -> _entcnd.func_70092_e(_x, _y, _z)));
							}
						}.compareDistOf(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_())).collect(Collectors.toList())) {
					// Reference equality with the current attack target; at most one entity in the
					// list can match, so at most one delayed attack is scheduled per call.
					if (entityiterator == (entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null)) {
						// Sprinting is switched on here and switched off again only when the
						// delayed run() fires, 3 server ticks later.
						entity.func_70031_b(true);
						if (entity instanceof LivingEntity)
							((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
						// The reset happens now, before the delay, so the following calls do not
						// schedule a second attack while this one waits.
						entity.getPersistentData().func_74780_a("skillProgress", 0);
						// After a short delay, play an explosion and drop a line of earthquake projectiles ahead of the entity
						new Object() {
							// Counts completed server ticks since start(); it belongs to this one
							// helper object.
							private int ticks = 0;
							// Stored as a float, so the integer 3 passed to start() is compared as
							// 3.0.
							private float waitTicks;
							// The world used for the sound and the spawns; it is set once in
							// start() and not changed after.
							private IWorld world;

							// Registers this helper on the Forge event bus so that tick() starts
							// receiving server tick events.
							public void start(IWorld world, int waitTicks) {
								this.waitTicks = waitTicks;
								MinecraftForge.EVENT_BUS.register(this);
								this.world = world;
							}

							// Counts only the END phase of each server tick. With waitTicks 3,
							// ticks reaches 1, 2 and then 3, and run() fires at the end of the
							// third tick; run() unregisters the helper, so it fires only once.
							@SubscribeEvent
							public void tick(TickEvent.ServerTickEvent event) {
								if (event.phase == TickEvent.Phase.END) {
									this.ticks += 1;
									if (this.ticks >= this.waitTicks)
										run();
								}
							}

							// Reads the mob's position and look direction when it runs, not when
							// the attack was triggered, so any movement during the 3-tick wait
							// moves the whole line of projectiles.
							private void run() {
								{
									// On a server world, the explosion sound (volume 2, pitch 1)
									// is played at the mob's block position to nearby players. The
									// other branch plays it only locally.
									if (world instanceof World && !world.func_201670_d())
										((World) world).func_184133_a(null,
												new BlockPos(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_()),
												(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")),
												SoundCategory.HOSTILE, (float) 2, (float) 1);
									else
										((World) world).func_184134_a(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(),
												(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")),
												SoundCategory.HOSTILE, (float) 2, (float) 1, false);
								}
								// Ends the sprint that was started when the attack was triggered.
								entity.func_70031_b(false);
								{
									// First projectile, placed 2 blocks ahead along the look
									// direction. Spawning happens only on a server world, so a
									// client-side run adds none of the eight.
									if (world instanceof ServerWorld) {
										World projectileLevel = (World) world;
										// The local factory sets the mob as shooter with 0 damage
										// and 0 knockback, and silences the projectile. The same
										// factory is repeated for each of the eight spawns.
										ProjectileEntity _entityToSpawn = new Object() {
											public ProjectileEntity getArrow(World world, Entity shooter, float damage, int knockback) {
												AbstractArrowEntity entityToSpawn = new EarthquakeItem.ArrowCustomEntity(EarthquakeItem.arrow, world);
												entityToSpawn.func_212361_a(shooter);
												entityToSpawn.func_70239_b(damage);
												entityToSpawn.func_70240_a(knockback);
												entityToSpawn.func_174810_b(true);
												return entityToSpawn;
											}
										}.getArrow(projectileLevel, entity, 0, 0);
										// X and Z come from a block ray trace from the mob's eyes,
										// running 2 blocks along its look vector and ignoring
										// fluids. The spawn takes the block coordinates of the
										// hit, or of the end point if nothing is hit. For example,
										// with the eyes at x = 10.3 looking along +x and no block
										// in the way, the end is at x = 12.3, block 12, so the
										// spawn is at x = 12.0. Y is the mob's feet height.
										_entityToSpawn.func_70107_b(
												(entity.field_70170_p
														.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
																entity.func_174824_e(1f).func_72441_c(entity.func_70676_i(1f).field_72450_a * (2),
																		entity.func_70676_i(1f).field_72448_b * (2),
																		entity.func_70676_i(1f).field_72449_c * (2)),
																RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
														.func_216350_a().func_177958_n()),
												(entity.func_226278_cu_() + (0)),
												(entity.field_70170_p
														.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
																entity.func_174824_e(1f).func_72441_c(entity.func_70676_i(1f).field_72450_a * (2),
																		entity.func_70676_i(1f).field_72448_b * (2),
																		entity.func_70676_i(1f).field_72449_c * (2)),
																RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
														.func_216350_a().func_177952_p()));
										// shoot() scales the direction (0, -5, 0) to unit length
										// and then to speed 5 with no inaccuracy, so each
										// projectile moves straight down at 5 blocks per tick.
										_entityToSpawn.func_70186_c(0, -5, 0, (float) 5, 0);
										// The projectile enters the world only here; until then it
										// is just positioned and aimed.
										world.func_217376_c(_entityToSpawn);
									}
								}
								{
									// Second projectile, 4 blocks along the look direction, at
									// feet height.
									if (world instanceof ServerWorld) {
										World projectileLevel = (World) world;
										ProjectileEntity _entityToSpawn = new Object() {
											public ProjectileEntity getArrow(World world, Entity shooter, float damage, int knockback) {
												AbstractArrowEntity entityToSpawn = new EarthquakeItem.ArrowCustomEntity(EarthquakeItem.arrow, world);
												entityToSpawn.func_212361_a(shooter);
												entityToSpawn.func_70239_b(damage);
												entityToSpawn.func_70240_a(knockback);
												entityToSpawn.func_174810_b(true);
												return entityToSpawn;
											}
										}.getArrow(projectileLevel, entity, 0, 0);
										_entityToSpawn.func_70107_b(
												(entity.field_70170_p
														.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
																entity.func_174824_e(1f).func_72441_c(entity.func_70676_i(1f).field_72450_a * (4),
																		entity.func_70676_i(1f).field_72448_b * (4),
																		entity.func_70676_i(1f).field_72449_c * (4)),
																RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
														.func_216350_a().func_177958_n()),
												(entity.func_226278_cu_() + (0)),
												(entity.field_70170_p
														.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
																entity.func_174824_e(1f).func_72441_c(entity.func_70676_i(1f).field_72450_a * (4),
																		entity.func_70676_i(1f).field_72448_b * (4),
																		entity.func_70676_i(1f).field_72449_c * (4)),
																RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
														.func_216350_a().func_177952_p()));
										_entityToSpawn.func_70186_c(0, -5, 0, (float) 5, 0);
										world.func_217376_c(_entityToSpawn);
									}
								}
								{
									// Third projectile, 6 blocks along the look direction, at feet
									// height.
									if (world instanceof ServerWorld) {
										World projectileLevel = (World) world;
										ProjectileEntity _entityToSpawn = new Object() {
											public ProjectileEntity getArrow(World world, Entity shooter, float damage, int knockback) {
												AbstractArrowEntity entityToSpawn = new EarthquakeItem.ArrowCustomEntity(EarthquakeItem.arrow, world);
												entityToSpawn.func_212361_a(shooter);
												entityToSpawn.func_70239_b(damage);
												entityToSpawn.func_70240_a(knockback);
												entityToSpawn.func_174810_b(true);
												return entityToSpawn;
											}
										}.getArrow(projectileLevel, entity, 0, 0);
										_entityToSpawn.func_70107_b(
												(entity.field_70170_p
														.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
																entity.func_174824_e(1f).func_72441_c(entity.func_70676_i(1f).field_72450_a * (6),
																		entity.func_70676_i(1f).field_72448_b * (6),
																		entity.func_70676_i(1f).field_72449_c * (6)),
																RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
														.func_216350_a().func_177958_n()),
												(entity.func_226278_cu_() + (0)),
												(entity.field_70170_p
														.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
																entity.func_174824_e(1f).func_72441_c(entity.func_70676_i(1f).field_72450_a * (6),
																		entity.func_70676_i(1f).field_72448_b * (6),
																		entity.func_70676_i(1f).field_72449_c * (6)),
																RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
														.func_216350_a().func_177952_p()));
										_entityToSpawn.func_70186_c(0, -5, 0, (float) 5, 0);
										world.func_217376_c(_entityToSpawn);
									}
								}
								{
									// Fourth projectile, 8 blocks along the look direction, at
									// feet height.
									if (world instanceof ServerWorld) {
										World projectileLevel = (World) world;
										ProjectileEntity _entityToSpawn = new Object() {
											public ProjectileEntity getArrow(World world, Entity shooter, float damage, int knockback) {
												AbstractArrowEntity entityToSpawn = new EarthquakeItem.ArrowCustomEntity(EarthquakeItem.arrow, world);
												entityToSpawn.func_212361_a(shooter);
												entityToSpawn.func_70239_b(damage);
												entityToSpawn.func_70240_a(knockback);
												entityToSpawn.func_174810_b(true);
												return entityToSpawn;
											}
										}.getArrow(projectileLevel, entity, 0, 0);
										_entityToSpawn.func_70107_b(
												(entity.field_70170_p
														.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
																entity.func_174824_e(1f).func_72441_c(entity.func_70676_i(1f).field_72450_a * (8),
																		entity.func_70676_i(1f).field_72448_b * (8),
																		entity.func_70676_i(1f).field_72449_c * (8)),
																RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
														.func_216350_a().func_177958_n()),
												(entity.func_226278_cu_() + (0)),
												(entity.field_70170_p
														.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
																entity.func_174824_e(1f).func_72441_c(entity.func_70676_i(1f).field_72450_a * (8),
																		entity.func_70676_i(1f).field_72448_b * (8),
																		entity.func_70676_i(1f).field_72449_c * (8)),
																RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
														.func_216350_a().func_177952_p()));
										_entityToSpawn.func_70186_c(0, -5, 0, (float) 5, 0);
										world.func_217376_c(_entityToSpawn);
									}
								}
								{
									// Fifth projectile, 10 blocks along the look direction.
									if (world instanceof ServerWorld) {
										World projectileLevel = (World) world;
										ProjectileEntity _entityToSpawn = new Object() {
											public ProjectileEntity getArrow(World world, Entity shooter, float damage, int knockback) {
												AbstractArrowEntity entityToSpawn = new EarthquakeItem.ArrowCustomEntity(EarthquakeItem.arrow, world);
												entityToSpawn.func_212361_a(shooter);
												entityToSpawn.func_70239_b(damage);
												entityToSpawn.func_70240_a(knockback);
												entityToSpawn.func_174810_b(true);
												return entityToSpawn;
											}
										}.getArrow(projectileLevel, entity, 0, 0);
										// Unlike the other seven, this spawn uses feet height plus
										// 1, so it starts one block higher before falling.
										_entityToSpawn.func_70107_b(
												(entity.field_70170_p
														.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
																entity.func_174824_e(1f).func_72441_c(entity.func_70676_i(1f).field_72450_a * (10),
																		entity.func_70676_i(1f).field_72448_b * (10),
																		entity.func_70676_i(1f).field_72449_c * (10)),
																RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
														.func_216350_a().func_177958_n()),
												(entity.func_226278_cu_() + (1)),
												(entity.field_70170_p
														.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
																entity.func_174824_e(1f).func_72441_c(entity.func_70676_i(1f).field_72450_a * (10),
																		entity.func_70676_i(1f).field_72448_b * (10),
																		entity.func_70676_i(1f).field_72449_c * (10)),
																RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
														.func_216350_a().func_177952_p()));
										_entityToSpawn.func_70186_c(0, -5, 0, (float) 5, 0);
										world.func_217376_c(_entityToSpawn);
									}
								}
								{
									// Sixth projectile, 12 blocks along the look direction, at
									// feet height.
									if (world instanceof ServerWorld) {
										World projectileLevel = (World) world;
										ProjectileEntity _entityToSpawn = new Object() {
											public ProjectileEntity getArrow(World world, Entity shooter, float damage, int knockback) {
												AbstractArrowEntity entityToSpawn = new EarthquakeItem.ArrowCustomEntity(EarthquakeItem.arrow, world);
												entityToSpawn.func_212361_a(shooter);
												entityToSpawn.func_70239_b(damage);
												entityToSpawn.func_70240_a(knockback);
												entityToSpawn.func_174810_b(true);
												return entityToSpawn;
											}
										}.getArrow(projectileLevel, entity, 0, 0);
										_entityToSpawn.func_70107_b(
												(entity.field_70170_p
														.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
																entity.func_174824_e(1f).func_72441_c(entity.func_70676_i(1f).field_72450_a * (12),
																		entity.func_70676_i(1f).field_72448_b * (12),
																		entity.func_70676_i(1f).field_72449_c * (12)),
																RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
														.func_216350_a().func_177958_n()),
												(entity.func_226278_cu_() + (0)),
												(entity.field_70170_p
														.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
																entity.func_174824_e(1f).func_72441_c(entity.func_70676_i(1f).field_72450_a * (12),
																		entity.func_70676_i(1f).field_72448_b * (12),
																		entity.func_70676_i(1f).field_72449_c * (12)),
																RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
														.func_216350_a().func_177952_p()));
										_entityToSpawn.func_70186_c(0, -5, 0, (float) 5, 0);
										world.func_217376_c(_entityToSpawn);
									}
								}
								{
									// Seventh projectile, 14 blocks along the look direction, at
									// feet height.
									if (world instanceof ServerWorld) {
										World projectileLevel = (World) world;
										ProjectileEntity _entityToSpawn = new Object() {
											public ProjectileEntity getArrow(World world, Entity shooter, float damage, int knockback) {
												AbstractArrowEntity entityToSpawn = new EarthquakeItem.ArrowCustomEntity(EarthquakeItem.arrow, world);
												entityToSpawn.func_212361_a(shooter);
												entityToSpawn.func_70239_b(damage);
												entityToSpawn.func_70240_a(knockback);
												entityToSpawn.func_174810_b(true);
												return entityToSpawn;
											}
										}.getArrow(projectileLevel, entity, 0, 0);
										_entityToSpawn.func_70107_b(
												(entity.field_70170_p
														.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
																entity.func_174824_e(1f).func_72441_c(entity.func_70676_i(1f).field_72450_a * (14),
																		entity.func_70676_i(1f).field_72448_b * (14),
																		entity.func_70676_i(1f).field_72449_c * (14)),
																RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
														.func_216350_a().func_177958_n()),
												(entity.func_226278_cu_() + (0)),
												(entity.field_70170_p
														.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
																entity.func_174824_e(1f).func_72441_c(entity.func_70676_i(1f).field_72450_a * (14),
																		entity.func_70676_i(1f).field_72448_b * (14),
																		entity.func_70676_i(1f).field_72449_c * (14)),
																RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
														.func_216350_a().func_177952_p()));
										_entityToSpawn.func_70186_c(0, -5, 0, (float) 5, 0);
										world.func_217376_c(_entityToSpawn);
									}
								}
								{
									// Eighth and farthest projectile, 16 blocks along the look
									// direction. The line therefore covers 2 to 16 blocks ahead in
									// steps of 2.
									if (world instanceof ServerWorld) {
										World projectileLevel = (World) world;
										ProjectileEntity _entityToSpawn = new Object() {
											public ProjectileEntity getArrow(World world, Entity shooter, float damage, int knockback) {
												AbstractArrowEntity entityToSpawn = new EarthquakeItem.ArrowCustomEntity(EarthquakeItem.arrow, world);
												entityToSpawn.func_212361_a(shooter);
												entityToSpawn.func_70239_b(damage);
												entityToSpawn.func_70240_a(knockback);
												entityToSpawn.func_174810_b(true);
												return entityToSpawn;
											}
										}.getArrow(projectileLevel, entity, 0, 0);
										_entityToSpawn.func_70107_b(
												(entity.field_70170_p
														.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
																entity.func_174824_e(1f).func_72441_c(entity.func_70676_i(1f).field_72450_a * (16),
																		entity.func_70676_i(1f).field_72448_b * (16),
																		entity.func_70676_i(1f).field_72449_c * (16)),
																RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
														.func_216350_a().func_177958_n()),
												(entity.func_226278_cu_() + (0)),
												(entity.field_70170_p
														.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
																entity.func_174824_e(1f).func_72441_c(entity.func_70676_i(1f).field_72450_a * (16),
																		entity.func_70676_i(1f).field_72448_b * (16),
																		entity.func_70676_i(1f).field_72449_c * (16)),
																RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
														.func_216350_a().func_177952_p()));
										_entityToSpawn.func_70186_c(0, -5, 0, (float) 5, 0);
										world.func_217376_c(_entityToSpawn);
									}
								}
								// The helper unregisters only after all sounds and spawns, so
								// run() executes once per helper.
								MinecraftForge.EVENT_BUS.unregister(this);
							}
						}.start(world, 3);
					}
				}
			}
			// The second counter is still inside the attack-target check, so it rises by 1 on each
			// call with a target, alongside skillProgress. The two counters are independent, so
			// both attacks can fire on the same call.
			entity.getPersistentData().func_74780_a("projectileShoot", entity.getPersistentData().func_74769_h("projectileShoot") + 1);
			// At 100 or more, the shot is tried on every later call until the target is found in
			// the box below.
			if (entity.getPersistentData().func_74769_h("projectileShoot") >= 100) {
				if ((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null) instanceof LivingEntity) {
					for (Entity entityiterator : world.func_175647_a(Entity.class,
							new AxisAlignedBB(entity.func_226277_ct_() - (25), entity.func_226278_cu_() - (25), entity.func_226281_cx_() - (25),
									entity.func_226277_ct_() + (25), entity.func_226278_cu_() + (25), entity.func_226281_cx_() + (25)), null).stream()
							.sorted(new Object() {
								Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
									return Comparator.comparing((Function<Entity, Double>) (_entcnd -> _entcnd.func_70092_e(_x, _y, _z)));
								}
							}.compareDistOf(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_())).collect(Collectors.toList())) {
						// The same nearest-first scan of the 25-block cube as the earthquake
						// attack, and again only the attack target triggers the shot.
						if (entityiterator == (entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null)) {
							// Reset to 0 only when the target is matched, so a target out of range
							// leaves the counter at 100 or above.
							entity.getPersistentData().func_74780_a("projectileShoot", 0);
							if (entity instanceof LivingEntity)
								((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
							{
								Entity _shootFrom = (entity);
								World projectileLevel = _shootFrom.field_70170_p;
								// The shot comes from the mob's own world and is created only on
								// the server side.
								if (!projectileLevel.func_201670_d()) {
									// Same factory pattern as the earthquake spawns, but this
									// FishrodhookItem projectile carries damage 4 and no
									// knockback.
									ProjectileEntity _entityToSpawn = new Object() {
										public ProjectileEntity getArrow(World world, Entity shooter, float damage, int knockback) {
											AbstractArrowEntity entityToSpawn = new FishrodhookItem.ArrowCustomEntity(FishrodhookItem.arrow, world);
											entityToSpawn.func_212361_a(shooter);
											entityToSpawn.func_70239_b(damage);
											entityToSpawn.func_70240_a(knockback);
											entityToSpawn.func_174810_b(true);
											return entityToSpawn;
										}
									}.getArrow(projectileLevel, entity, 4, 0);
									// Starts at the mob's eye height minus 0.1, directly over its
									// x and z.
									_entityToSpawn.func_70107_b(_shootFrom.func_226277_ct_(), _shootFrom.func_226280_cw_() - 0.1, _shootFrom.func_226281_cx_());
									// Fired along the mob's look vector at speed 1.5 with zero
									// inaccuracy, so it travels in a straight line from the eyes
									// in the direction the mob faces.
									_entityToSpawn.func_70186_c(_shootFrom.func_70040_Z().field_72450_a, _shootFrom.func_70040_Z().field_72448_b,
											_shootFrom.func_70040_Z().field_72449_c, (float) 1.5, 0);
									// Adds the projectile to the mob's world. This is one shot per
									// matched call, and the counter reset above means the next
									// shot needs another 100 calls with a target.
									projectileLevel.func_217376_c(_entityToSpawn);
								}
							}
						}
					}
				}
			}
		}
	}
}
