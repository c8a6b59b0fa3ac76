/*
 * Drives a mob's combat each tick from two persistent counters, skillProgress1 and skillProgress2,
 * which take turns counting up while the mob has a living attack target. When the active counter
 * reaches its limit, it hands over to the other and triggers a move: look-directed dashes, volleys
 * of ME1NeBlastItem projectiles, an upward leap, or waves of MZPservantEntity mobs. Above 40% of
 * max health the limit is 201; otherwise it is 121, the mob heals slowly while not sprinting, and
 * it runs longer combos. Delayed steps are anonymous one-shot listeners on the Forge event bus
 * that count server ticks, run once, unregister, and often start the next listener, so a combo
 * plays out over tens of ticks after this call has returned. Every call ends by giving entities
 * tagged forge:fme_zp within 64 blocks the mob's attack target.
 */
package net.mcreator.fme.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.stream.Collectors;

import net.mcreator.fme.FmeMod;
import net.mcreator.fme.entity.MZPservantEntity;
import net.mcreator.fme.item.ME1NeBlastItem;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.entity.projectile.ProjectileEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.tags.EntityTypeTags;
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
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.registries.ForgeRegistries;

public class ME1NeOnEntityTickUpdateProcedure {

	/**
	 * Expects the map to hold "world" and "entity" and does one tick's worth of work per call.
	 * Timers started here keep the captured entity and world, and act on them after the call has
	 * returned.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is present but holds null also returns early, but logs nothing, because the
		// warning only fires when the key is absent.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				FmeMod.LOGGER.warn("Failed to load dependency world for procedure ME1NeOnEntityTickUpdate!");
			return;
		}
		// Same guard as for world: a missing or null entity stops the tick before any counter or
		// effect is touched.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				FmeMod.LOGGER.warn("Failed to load dependency entity for procedure ME1NeOnEntityTickUpdate!");
			return;
		}
		// Both casts are unchecked, so a value of another type makes this call throw a
		// ClassCastException instead of returning quietly.
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		// While sprinting, the mob gets Resistance at amplifier 5 and Weakness at amplifier 127,
		// each lasting a single tick with particles hidden. The effects therefore last only as
		// long as this check keeps passing on later ticks.
		if (entity.func_70051_ag()) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76429_m, 1, 5, (false), (false)));
			// This runs inside the same sprint check, so Weakness drops off one tick after
			// sprinting stops, just like the Resistance above.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76437_t, 1, 127, (false), (false)));
		}
		// A counter advances only when the entity is a MobEntity whose attack target is a
		// LivingEntity. For any other entity the conditional yields null, and null is never an
		// instance of anything.
		if ((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null) instanceof LivingEntity) {
			// Hand-off rule: skillProgress1 advances only when it is already at least 1 and
			// skillProgress2 is below 1, so at most one counter moves on a given tick. Missing
			// keys read as 0, so if neither counter has been set to 1, neither advances.
			if (entity.getPersistentData().func_74769_h("skillProgress1") >= 1) {
				if (entity.getPersistentData().func_74769_h("skillProgress2") < 1) {
					entity.getPersistentData().func_74780_a("skillProgress1",
							((entity.getPersistentData().func_74769_h("skillProgress1")) + 1));
				}
			}
			// Mirror of the block above. Because the first block has already run, a counter that
			// was just incremented still passes its own check here, but the other counter is
			// blocked, since it needs the first to be below 1.
			if (entity.getPersistentData().func_74769_h("skillProgress2") >= 1) {
				if (entity.getPersistentData().func_74769_h("skillProgress1") < 1) {
					entity.getPersistentData().func_74780_a("skillProgress2",
							((entity.getPersistentData().func_74769_h("skillProgress2")) + 1));
				}
			}
		}
		// Phase split on health. Example: max health 50 gives a threshold of 20; health 20.5 takes
		// the upper branch, while exactly 20 falls to the else branch because the comparison is
		// strict. A non-living entity compares -1 with -0.4, so it always lands in the else
		// branch.
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ()
				: -1) > (entity instanceof LivingEntity ? ((LivingEntity) entity).func_110138_aP() : -1) * 0.4) {
			// In the upper phase, a counter seeded at 1 reaches 201 after 200 ticks with a target,
			// which is about ten seconds at the standard 20 ticks per second.
			if (entity.getPersistentData().func_74769_h("skillProgress1") >= 201) {
				if ((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null) instanceof LivingEntity) {
					// The reset to 0 and the seed of 1 on the other counter hand control to skill
					// two. The next tick starts counting skillProgress2 toward the same limit.
					entity.getPersistentData().func_74780_a("skillProgress1", 0);
					entity.getPersistentData().func_74780_a("skillProgress2", 1);
					// Dash: ray-trace blocks from the eye 6 blocks along the look direction, using
					// outline shapes and ignoring fluids. The motion is the hit block's X and Z
					// minus the current position, and vertical motion is ((y+1)-y)/5, which is
					// 0.2. Example: at x=10.3, z=4.7, looking along +X with no block in the way,
					// the end block is x=16, z=4, giving motion (5.7, 0.2, -0.7). A block at x=12
					// would shorten X to 1.7.
					entity.func_213293_j(((entity.field_70170_p
							.func_217299_a(new RayTraceContext(entity.func_174824_e(1), entity.func_174824_e(1)
									.func_72441_c((entity.func_70676_i(1).field_72450_a) * (6), (entity.func_70676_i(1).field_72448_b) * (6),
											(entity.func_70676_i(1).field_72449_c) * (6)), RayTraceContext.BlockMode.OUTLINE,
									RayTraceContext.FluidMode.NONE, entity)))
							.func_216350_a().func_177958_n() - (entity.func_226277_ct_())) / (1),
							((entity.func_226278_cu_() + 1) - (entity.func_226278_cu_())) / (5),
							(((entity.field_70170_p
									.func_217299_a(new RayTraceContext(entity.func_174824_e(1), entity.func_174824_e(1)
											.func_72441_c((entity.func_70676_i(1).field_72450_a) * (6), (entity.func_70676_i(1).field_72448_b) * (6),
													(entity.func_70676_i(1).field_72449_c) * (6)), RayTraceContext.BlockMode.OUTLINE,
											RayTraceContext.FluidMode.NONE, entity)))
									.func_216350_a().func_177952_p() - (entity.func_226281_cx_())) / (1)));
					// Strength at amplifier 1 for 10 ticks covers the immediate dash. Each later
					// dash in this chain reapplies it.
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76420_g, (int) 10, (int) 1, (false), (false)));
					{
						// runs run() once after the given number of server ticks
						new Object() {
							// Counts END-phase server ticks since start. Each listener instance
							// has its own count, so nested timers never share progress.
							private int ticks = 0;
							// Stored as float but compared with an int tick count, so a
							// whole-number delay such as 30 fires on exactly the 30th tick.
							private float waitTicks;
							// Kept so that timers started from run() can pass it on as this.world.
							// Every timer in a chain therefore refers to the world given to the
							// first one.
							private IWorld world;

							// Registering this instance with the Forge event bus is what makes its
							// @SubscribeEvent method receive server ticks. Until run() unregisters
							// it, the instance stays reachable from the bus.
							public void start(IWorld world, int waitTicks) {
								this.waitTicks = waitTicks;
								// Registration happens before world is stored. Within start
								// nothing reads world between these two lines.
								MinecraftForge.EVENT_BUS.register(this);
								this.world = world;
							}

							@SubscribeEvent
							public void tick(TickEvent.ServerTickEvent event) {
								// Server ticks fire a START and an END phase; counting only END
								// makes each game tick count once rather than twice.
								if (event.phase == TickEvent.Phase.END) {
									this.ticks += 1;
									// Using >= rather than == still fires if the count passes the
									// wait. run() ends by unregistering this listener, so no later
									// tick reaches it.
									if (this.ticks >= this.waitTicks)
										run();
								}
							}

							// Second dash, 30 ticks after the first, recomputed from the mob's
							// current position and look, so it follows a target that has moved.
							private void run() {
								// Rechecked because the target may have been lost or killed during
								// the wait. With no living target, no dash runs and the third step
								// is never scheduled.
								if ((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null) instanceof LivingEntity) {
									entity.func_213293_j(((entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1),
											entity.func_174824_e(1).func_72441_c((entity.func_70676_i(1).field_72450_a) * (6),
													(entity.func_70676_i(1).field_72448_b) * (6), (entity.func_70676_i(1).field_72449_c) * (6)),
											RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity)))
											.func_216350_a().func_177958_n() - (entity.func_226277_ct_())) / (1),
											((entity.func_226278_cu_() + 1) - (entity.func_226278_cu_())) / (5),
											(((entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1),
													entity.func_174824_e(1).func_72441_c((entity.func_70676_i(1).field_72450_a) * (6),
															(entity.func_70676_i(1).field_72448_b) * (6),
															(entity.func_70676_i(1).field_72449_c) * (6)),
													RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))).func_216350_a()
															.func_177952_p() - (entity.func_226281_cx_())) / (1)));
									{
										// Started from inside the previous run(), so delays add
										// up: dashes happen at 0, 30 and 60 ticks after the
										// trigger.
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
													if (this.ticks >= this.waitTicks)
														run();
												}
											}

											// Third and final dash of the upper-phase skill one;
											// it schedules nothing further.
											private void run() {
												if ((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null) instanceof LivingEntity) {
													entity.func_213293_j(
															((entity.field_70170_p
																	.func_217299_a(
																			new RayTraceContext(entity.func_174824_e(1), entity.func_174824_e(1)
																					.func_72441_c((entity.func_70676_i(1).field_72450_a) * (6),
																							(entity.func_70676_i(1).field_72448_b) * (6),
																							(entity.func_70676_i(1).field_72449_c) * (6)),
																					RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity)))
																	.func_216350_a().func_177958_n() - (entity.func_226277_ct_())) / (1),
															((entity.func_226278_cu_() + 1) - (entity.func_226278_cu_())) / (5),
															(((entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1),
																	entity.func_174824_e(1).func_72441_c((entity.func_70676_i(1).field_72450_a) * (6),
																			(entity.func_70676_i(1).field_72448_b) * (6),
																			(entity.func_70676_i(1).field_72449_c) * (6)),
																	RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))).func_216350_a()
																			.func_177952_p() - (entity.func_226281_cx_())) / (1)));
													// Strength amplifier 1 is reapplied for 10 ticks
													// with this last dash only if the target check
													// passed.
													if (entity instanceof LivingEntity)
														((LivingEntity) entity)
																.func_195064_c(new EffectInstance(Effects.field_76420_g, (int) 10, (int) 1, (false), (false)));
												}
												// Unregisters whether or not the target check
												// passed, so the listener is always removed after
												// its single run.
												MinecraftForge.EVENT_BUS.unregister(this);
											}
										}.start(this.world, (int) 30);
									}
									// Applied after scheduling the third dash, so the second dash
									// also gets Strength amplifier 1 for 10 ticks.
									if (entity instanceof LivingEntity)
										((LivingEntity) entity)
												.func_195064_c(new EffectInstance(Effects.field_76420_g, (int) 10, (int) 1, (false), (false)));
								}
								// Outside the target check, so the timer is removed even when the
								// dash was skipped.
								MinecraftForge.EVENT_BUS.unregister(this);
							}
						}.start(world, (int) 30);
					}
				}
			}
			// Skill two in the upper phase. Two nested coin flips pick one of four moves, each
			// with a 25% chance: a charged dash, a charged blast, a charged leap or a servant
			// summon.
			if (entity.getPersistentData().func_74769_h("skillProgress2") >= 201) {
				if ((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null) instanceof LivingEntity) {
					// Resets this counter and seeds skillProgress1 with 1, handing control back to
					// skill one for the next 200 ticks.
					entity.getPersistentData().func_74780_a("skillProgress2", 0);
					entity.getPersistentData().func_74780_a("skillProgress1", 1);
					// Math.random() is in [0,1), so < 0.5 is a fair coin. The outer flip picks
					// dash or blast versus leap or summon.
					if (Math.random() < 0.5) {
						if (Math.random() < 0.5) {
							// Setting sprinting also makes the top of this method grant Resistance
							// and Weakness each tick during the charge. Slowness at amplifier 127
							// for 50 ticks holds the mob in place until the timer below fires.
							entity.func_70031_b((true));
							// The 50-tick Slowness matches the 50-tick delay, so the mob is
							// released at the moment it acts.
							if (entity instanceof LivingEntity)
								((LivingEntity) entity)
										.func_195064_c(new EffectInstance(Effects.field_76421_d, (int) 50, (int) 127, (false), (false)));
							{
								// A single delayed step: after 50 ticks, stop sprinting and lunge
								// once.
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
											if (this.ticks >= this.waitTicks)
												run();
										}
									}

									private void run() {
										// Sprinting is cleared before the target check, so the
										// charge ends even if no dash follows.
										entity.func_70031_b((false));
										// This dash uses a 3-block ray instead of 6, so the lunge
										// is shorter. Example: at x=10.3 looking along +X with a
										// clear path, the end block is x=13, giving motion X 2.7.
										if ((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null) instanceof LivingEntity) {
											entity.func_213293_j(((entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1),
													entity.func_174824_e(1).func_72441_c((entity.func_70676_i(1).field_72450_a) * (3),
															(entity.func_70676_i(1).field_72448_b) * (3),
															(entity.func_70676_i(1).field_72449_c) * (3)),
													RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))).func_216350_a()
															.func_177958_n() - (entity.func_226277_ct_())) / (1),
													((entity.func_226278_cu_() + 1) - (entity.func_226278_cu_())) / (5),
													(((entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1),
															entity.func_174824_e(1).func_72441_c((entity.func_70676_i(1).field_72450_a) * (3),
																	(entity.func_70676_i(1).field_72448_b) * (3),
																	(entity.func_70676_i(1).field_72449_c) * (3)),
															RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity)))
																	.func_216350_a().func_177952_p() - (entity.func_226281_cx_())) / (1)));
											// Strength amplifier 2 for 10 ticks is stronger than
											// the amplifier 1 used by the upper-phase dashes.
											if (entity instanceof LivingEntity)
												((LivingEntity) entity)
														.func_195064_c(new EffectInstance(Effects.field_76420_g, (int) 10, (int) 2, (false), (false)));
										}
										MinecraftForge.EVENT_BUS.unregister(this);
									}
								}.start(world, (int) 50);
							}
						} else {
							// Charged blast: Slowness lasts 100 ticks but the shot fires at 50, so
							// the mob stays rooted for 50 ticks after firing.
							entity.func_70031_b((true));
							// Amplifier 127 Slowness, as in the other charges. The longer 100-tick
							// duration is the only difference from the dash branch.
							if (entity instanceof LivingEntity)
								((LivingEntity) entity)
										.func_195064_c(new EffectInstance(Effects.field_76421_d, (int) 100, (int) 127, (false), (false)));
							{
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
											if (this.ticks >= this.waitTicks)
												run();
										}
									}

									// Fires one blast after the 50-tick charge. Unlike the dash,
									// there is no target check here, so it fires even if the
									// target is gone.
									private void run() {
										// Ends the sprint, and with it the per-tick Resistance and
										// Weakness from the top of the method.
										entity.func_70031_b((false));
										{
											Entity _shootFrom = entity;
											World projectileLevel = _shootFrom.field_70170_p;
											if (!projectileLevel.func_201670_d()) {
												// The anonymous getArrow helper builds the
												// projectile: a ME1NeBlastItem arrow entity whose
												// shooter is this mob, with damage 0 and knockback
												// 0, marked silent.
												ProjectileEntity _entityToSpawn = new Object() {
													public ProjectileEntity getArrow(World world, Entity shooter, float damage, int knockback) {
														// This is built only on the server side, because the
														// isRemote check above guards the whole spawn.
														AbstractArrowEntity entityToSpawn = new ME1NeBlastItem.ArrowCustomEntity(ME1NeBlastItem.arrow, world);
														entityToSpawn.func_212361_a(shooter);
														entityToSpawn.func_70239_b(damage);
														entityToSpawn.func_70240_a(knockback);
														// Silent mutes the projectile's own sounds. The
														// explosion sound below is played separately by the
														// world.
														entityToSpawn.func_174810_b(true);
														return entityToSpawn;
													}
												}.getArrow(projectileLevel, entity, (float) 0, 0);
												// Spawns at the mob's X and Z and 0.1 below its eye
												// height, so the shot leaves from roughly face
												// level.
												_entityToSpawn.func_70107_b(_shootFrom.func_226277_ct_(), _shootFrom.func_226280_cw_() - 0.1,
														_shootFrom.func_226281_cx_());
												// Shoots along the look vector with velocity 3 and
												// inaccuracy 0, so every blast flies straight where
												// the mob faces.
												_entityToSpawn.func_70186_c(_shootFrom.func_70040_Z().field_72450_a,
														_shootFrom.func_70040_Z().field_72448_b, _shootFrom.func_70040_Z().field_72449_c, (float) 3, (float) 0);
												// Nothing exists in the world until this add. The
												// position and velocity set above apply from its
												// first tick.
												projectileLevel.func_217376_c(_entityToSpawn);
											}
											// On a server World, playing with a null player sends
											// the explode sound to all nearby listeners. The else
											// branch plays it locally with no distance delay, at
											// volume 2 and pitch 1 in both cases.
											if (world instanceof World && !world.func_201670_d())
												((World) world).func_184133_a(null,
														new BlockPos((entity.func_226277_ct_()), (entity.func_226278_cu_()), (entity.func_226281_cx_())),
														(SoundEvent) ForgeRegistries.SOUND_EVENTS
																.getValue(new ResourceLocation("entity.generic.explode")),
														SoundCategory.HOSTILE, (float) 2, (float) 1);
											else
												((World) world).func_184134_a((entity.func_226277_ct_()), (entity.func_226278_cu_()),
														(entity.func_226281_cx_()),
														(SoundEvent) ForgeRegistries.SOUND_EVENTS
																.getValue(new ResourceLocation("entity.generic.explode")),
														SoundCategory.HOSTILE, (float) 2, (float) 1, false);
											// Swings the main hand; true also updates the mob's
											// own swing state so the animation shows.
											if (entity instanceof LivingEntity)
												((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
										}
										MinecraftForge.EVENT_BUS.unregister(this);
									}
								}.start(world, (int) 50);
							}
						}
					} else {
						// Other half of the outer coin flip: a 25% charged leap or a 25% summon.
						if (Math.random() < 0.5) {
							// Charged leap: sprinting plus 50 ticks of Slowness at amplifier 127,
							// then the upward launch in the timer below.
							entity.func_70031_b((true));
							if (entity instanceof LivingEntity)
								((LivingEntity) entity)
										.func_195064_c(new EffectInstance(Effects.field_76421_d, (int) 50, (int) 127, (false), (false)));
							{
								// Fires once after 50 ticks. The leap needs a living target at
								// that moment, but sprinting is cleared either way.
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
											if (this.ticks >= this.waitTicks)
												run();
										}
									}

									private void run() {
										// Ending the sprint first means the per-tick Resistance
										// and Weakness stop before the leap.
										entity.func_70031_b((false));
										if ((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null) instanceof LivingEntity) {
											// This is straight upward motion of 1 with no
											// horizontal part. jumpProgress is not read here;
											// ME1NeEntityFallsProcedure reads and clears it.
											entity.func_213293_j(0, 1, 0);
											entity.getPersistentData().func_74780_a("jumpProgress", 1);
										}
										MinecraftForge.EVENT_BUS.unregister(this);
									}
								}.start(world, (int) 50);
							}
						} else {
							// Summon charge: Slowness for 100 ticks while the servant waves play
							// out over about 99 ticks, at 33, 66 and 99.
							entity.func_70031_b((true));
							// Amplifier 127 Slowness holds the mob still for the whole summon
							// sequence.
							if (entity instanceof LivingEntity)
								((LivingEntity) entity)
										.func_195064_c(new EffectInstance(Effects.field_76421_d, (int) 100, (int) 127, (false), (false)));
							{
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
											if (this.ticks >= this.waitTicks)
												run();
										}
									}

									private void run() {
										// MathHelper.nextDouble with equal bounds 1 and 1 always
										// returns 1, so the loop condition index0 < 1 admits
										// exactly one iteration per wave.
										for (int index0 = 0; index0 < (int) (MathHelper.func_82716_a(new Random(), 1, 1)); index0++) {
											if (world instanceof ServerWorld) {
												// Spawned only in a ServerWorld. The following timer
												// is scheduled regardless, so the later waves are
												// still queued when this check fails.
												Entity entityToSpawn = new MZPservantEntity.CustomEntity(MZPservantEntity.entity, (World) world);
												// Places the servant within ±5 blocks on X and Z
												// around the mob, at the mob's own Y, with yaw and
												// pitch 0. Example: a mob at (100, 64, 50) can spawn
												// a servant anywhere from (95, 64, 45) to (105, 64,
												// 55).
												entityToSpawn.func_70012_b(
														(entity.func_226277_ct_() + MathHelper.func_82716_a(new Random(), (double) -5, (double) 5)),
														(entity.func_226278_cu_()),
														(entity.func_226281_cx_() + MathHelper.func_82716_a(new Random(), (double) -5, (double) 5)),
														(float) 0, (float) 0);
												// Body yaw and head yaw are both set to 0 to match
												// the 0 yaw given above, so the servant faces the
												// same way throughout.
												entityToSpawn.func_181013_g((float) 0);
												entityToSpawn.func_70034_d((float) 0);
												// onInitialSpawn with reason MOB_SUMMONED and the
												// local difficulty runs the mob's normal spawn setup
												// before it is added to the world.
												if (entityToSpawn instanceof MobEntity)
													((MobEntity) entityToSpawn).func_213386_a(((ServerWorld) world),
															world.func_175649_E(entityToSpawn.func_233580_cy_()), SpawnReason.MOB_SUMMONED, null, null);
												// The servant exists in the world only after this
												// add; everything set above just prepares the entity
												// object.
												world.func_217376_c(entityToSpawn);
											}
											{
												// Second wave, 33 ticks after the first. It is
												// started inside the loop, so each iteration starts
												// its own chain.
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
															if (this.ticks >= this.waitTicks)
																run();
														}
													}

													private void run() {
														// Again a single iteration, because the bound of 1
														// to 1 always yields 1.
														for (int index1 = 0; index1 < (int) (MathHelper.func_82716_a(new Random(), 1, 1)); index1++) {
															if (world instanceof ServerWorld) {
																Entity entityToSpawn = new MZPservantEntity.CustomEntity(MZPservantEntity.entity, (World) world);
																entityToSpawn.func_70012_b((entity.func_226277_ct_()
																		+ MathHelper.func_82716_a(new Random(), (double) -5, (double) 5)),
																		(entity.func_226278_cu_()),
																		(entity.func_226281_cx_()
																				+ MathHelper.func_82716_a(new Random(), (double) -5, (double) 5)),
																		(float) 0, (float) 0);
																entityToSpawn.func_181013_g((float) 0);
																entityToSpawn.func_70034_d((float) 0);
																if (entityToSpawn instanceof MobEntity)
																	((MobEntity) entityToSpawn).func_213386_a(((ServerWorld) world),
																			world.func_175649_E(entityToSpawn.func_233580_cy_()),
																			SpawnReason.MOB_SUMMONED, null, null);
																world.func_217376_c(entityToSpawn);
															}
															{
																// Third wave, 33 ticks later, which is 99 ticks
																// after the Slowness began.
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
																			if (this.ticks >= this.waitTicks)
																				run();
																		}
																	}

																	private void run() {
																		// Final wave; it also ends the sprint. That happens
																		// inside the loop, so it depends on the loop
																		// running, which the bound of 1 guarantees.
																		for (int index2 = 0; index2 < (int) (MathHelper.func_82716_a(new Random(), 1, 1)); index2++) {
																			if (world instanceof ServerWorld) {
																				Entity entityToSpawn = new MZPservantEntity.CustomEntity(MZPservantEntity.entity,
																						(World) world);
																				entityToSpawn.func_70012_b((entity.func_226277_ct_() + MathHelper
																						.func_82716_a(new Random(), (double) -5, (double) 5)),
																						(entity.func_226278_cu_()),
																						(entity.func_226281_cx_() + MathHelper
																								.func_82716_a(new Random(), (double) -5, (double) 5)),
																						(float) 0, (float) 0);
																				entityToSpawn.func_181013_g((float) 0);
																				entityToSpawn.func_70034_d((float) 0);
																				if (entityToSpawn instanceof MobEntity)
																					((MobEntity) entityToSpawn).func_213386_a(((ServerWorld) world),
																							world.func_175649_E(entityToSpawn.func_233580_cy_()),
																							SpawnReason.MOB_SUMMONED, null, null);
																				world.func_217376_c(entityToSpawn);
																			}
																			// The only place this branch clears sprinting, so
																			// the mob keeps sprint-related Resistance and
																			// Weakness through all three waves.
																			entity.func_70031_b((false));
																		}
																		// Removes the innermost listener; each level of the
																		// chain removes only itself.
																		MinecraftForge.EVENT_BUS.unregister(this);
																	}
																}.start(this.world, (int) 33);
															}
														}
														MinecraftForge.EVENT_BUS.unregister(this);
													}
												}.start(this.world, (int) 33);
											}
										}
										// Removes the first-wave listener after it has queued the
										// second wave.
										MinecraftForge.EVENT_BUS.unregister(this);
									}
								}.start(world, (int) 33);
							}
						}
					}
				}
			}
		} else {
			// Lower phase, while not sprinting: Resistance amplifier 1 for one tick plus 0.025
			// health per tick, so at 20 ticks per second the mob regains 0.5 health each second.
			if (!entity.func_70051_ag()) {
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76429_m, 1, 1, (false), (false)));
				// Healing is skipped at zero or negative health, so a dead mob is not revived. A
				// non-living entity reads -1 here and is skipped too.
				if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1) > 0) {
					if (entity instanceof LivingEntity)
						((LivingEntity) entity)
								.func_70606_j((float) ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1) + (0.025)));
				}
			}
			// A lower limit of 121 means skills fire every 120 ticks instead of 200. Strength
			// amplifier 1 is applied here even before the target check.
			if (entity.getPersistentData().func_74769_h("skillProgress1") >= 121) {
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76420_g, (int) 10, (int) 1, (false), (false)));
				// Without a living target, nothing below runs and the counter stays at 121 or
				// more. It re-enters this block on every later tick until a target appears.
				if ((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null) instanceof LivingEntity) {
					entity.getPersistentData().func_74780_a("skillProgress1", 0);
					entity.getPersistentData().func_74780_a("skillProgress2", 1);
					// Same 6-block ray-traced dash as the upper phase, but here it opens a chain
					// of five dashes at 0, 20, 40, 60 and 80 ticks.
					entity.func_213293_j(((entity.field_70170_p
							.func_217299_a(new RayTraceContext(entity.func_174824_e(1), entity.func_174824_e(1)
									.func_72441_c((entity.func_70676_i(1).field_72450_a) * (6), (entity.func_70676_i(1).field_72448_b) * (6),
											(entity.func_70676_i(1).field_72449_c) * (6)), RayTraceContext.BlockMode.OUTLINE,
									RayTraceContext.FluidMode.NONE, entity)))
							.func_216350_a().func_177958_n() - (entity.func_226277_ct_())) / (1),
							((entity.func_226278_cu_() + 1) - (entity.func_226278_cu_())) / (5),
							(((entity.field_70170_p
									.func_217299_a(new RayTraceContext(entity.func_174824_e(1), entity.func_174824_e(1)
											.func_72441_c((entity.func_70676_i(1).field_72450_a) * (6), (entity.func_70676_i(1).field_72448_b) * (6),
													(entity.func_70676_i(1).field_72449_c) * (6)), RayTraceContext.BlockMode.OUTLINE,
											RayTraceContext.FluidMode.NONE, entity)))
									.func_216350_a().func_177952_p() - (entity.func_226281_cx_())) / (1)));
					// Strength amplifier 3 for 10 ticks, stronger than the upper phase. This
					// overrides the amplifier 1 given just above.
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76420_g, (int) 10, (int) 3, (false), (false)));
					{
						// Every link in this chain waits 20 ticks, compared with 30 in the upper
						// phase.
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
									if (this.ticks >= this.waitTicks)
										run();
								}
							}

							private void run() {
								// Each link re-checks for a living target. A failed check skips
								// the dash and also stops the chain, since the next timer is
								// scheduled inside the check.
								if ((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null) instanceof LivingEntity) {
									entity.func_213293_j(((entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1),
											entity.func_174824_e(1).func_72441_c((entity.func_70676_i(1).field_72450_a) * (6),
													(entity.func_70676_i(1).field_72448_b) * (6), (entity.func_70676_i(1).field_72449_c) * (6)),
											RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity)))
											.func_216350_a().func_177958_n() - (entity.func_226277_ct_())) / (1),
											((entity.func_226278_cu_() + 1) - (entity.func_226278_cu_())) / (5),
											(((entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1),
													entity.func_174824_e(1).func_72441_c((entity.func_70676_i(1).field_72450_a) * (6),
															(entity.func_70676_i(1).field_72448_b) * (6),
															(entity.func_70676_i(1).field_72449_c) * (6)),
													RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))).func_216350_a()
															.func_177952_p() - (entity.func_226281_cx_())) / (1)));
									if (entity instanceof LivingEntity)
										((LivingEntity) entity)
												.func_195064_c(new EffectInstance(Effects.field_76420_g, (int) 10, (int) 3, (false), (false)));
									{
										// Third dash in the chain, at 40 ticks. Its timer uses
										// this.world, taken from the enclosing listener.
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
													if (this.ticks >= this.waitTicks)
														run();
												}
											}

											private void run() {
												if ((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null) instanceof LivingEntity) {
													entity.func_213293_j(
															((entity.field_70170_p
																	.func_217299_a(
																			new RayTraceContext(entity.func_174824_e(1), entity.func_174824_e(1)
																					.func_72441_c((entity.func_70676_i(1).field_72450_a) * (6),
																							(entity.func_70676_i(1).field_72448_b) * (6),
																							(entity.func_70676_i(1).field_72449_c) * (6)),
																					RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity)))
																	.func_216350_a().func_177958_n() - (entity.func_226277_ct_())) / (1),
															((entity.func_226278_cu_() + 1) - (entity.func_226278_cu_())) / (5),
															(((entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1),
																	entity.func_174824_e(1).func_72441_c((entity.func_70676_i(1).field_72450_a) * (6),
																			(entity.func_70676_i(1).field_72448_b) * (6),
																			(entity.func_70676_i(1).field_72449_c) * (6)),
																	RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))).func_216350_a()
																			.func_177952_p() - (entity.func_226281_cx_())) / (1)));
													if (entity instanceof LivingEntity)
														((LivingEntity) entity)
																.func_195064_c(new EffectInstance(Effects.field_76420_g, (int) 10, (int) 3, (false), (false)));
													{
														// Fourth dash, at 60 ticks. Its Strength amplifier
														// rises to 4.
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
																	if (this.ticks >= this.waitTicks)
																		run();
																}
															}

															private void run() {
																if ((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null) instanceof LivingEntity) {
																	entity.func_213293_j(
																			((entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1),
																					entity.func_174824_e(1).func_72441_c((entity.func_70676_i(1).field_72450_a) * (6),
																							(entity.func_70676_i(1).field_72448_b) * (6),
																							(entity.func_70676_i(1).field_72449_c) * (6)),
																					RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity)))
																					.func_216350_a().func_177958_n() - (entity.func_226277_ct_())) / (1),
																			((entity.func_226278_cu_() + 1) - (entity.func_226278_cu_())) / (5),
																			(((entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1),
																					entity.func_174824_e(1).func_72441_c((entity.func_70676_i(1).field_72450_a) * (6),
																							(entity.func_70676_i(1).field_72448_b) * (6),
																							(entity.func_70676_i(1).field_72449_c) * (6)),
																					RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity)))
																					.func_216350_a().func_177952_p() - (entity.func_226281_cx_())) / (1)));
																	// Amplifier 4 makes this the strongest dash in the
																	// lower-phase chain. The next one returns to 3.
																	if (entity instanceof LivingEntity)
																		((LivingEntity) entity).func_195064_c(
																				new EffectInstance(Effects.field_76420_g, (int) 10, (int) 4, (false), (false)));
																	{
																		// Fifth and last dash, at 80 ticks; it schedules
																		// nothing further.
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
																					if (this.ticks >= this.waitTicks)
																						run();
																				}
																			}

																			private void run() {
																				if ((entity instanceof MobEntity
																						? ((MobEntity) entity).func_70638_az()
																						: null) instanceof LivingEntity) {
																					entity.func_213293_j(
																							((entity.field_70170_p
																									.func_217299_a(
																											new RayTraceContext(entity.func_174824_e(1),
																													entity.func_174824_e(1).func_72441_c(
																															(entity.func_70676_i(1).field_72450_a) * (6),
																															(entity.func_70676_i(1).field_72448_b) * (6),
																															(entity.func_70676_i(1).field_72449_c) * (6)),
																													RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity)))
																									.func_216350_a().func_177958_n() - (entity.func_226277_ct_())) / (1),
																							((entity.func_226278_cu_() + 1) - (entity.func_226278_cu_())) / (5),
																							(((entity.field_70170_p.func_217299_a(
																									new RayTraceContext(entity.func_174824_e(1),
																											entity.func_174824_e(1).func_72441_c(
																													(entity.func_70676_i(1).field_72450_a) * (6),
																													(entity.func_70676_i(1).field_72448_b) * (6),
																													(entity.func_70676_i(1).field_72449_c) * (6)),
																											RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity)))
																									.func_216350_a().func_177952_p()
																									- (entity.func_226281_cx_())) / (1)));
																					// Strength returns to amplifier 3 for the final
																					// dash.
																					if (entity instanceof LivingEntity)
																						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76420_g,
																								(int) 10, (int) 3, (false), (false)));
																				}
																				MinecraftForge.EVENT_BUS.unregister(this);
																			}
																		}.start(this.world, (int) 20);
																	}
																}
																MinecraftForge.EVENT_BUS.unregister(this);
															}
														}.start(this.world, (int) 20);
													}
												}
												MinecraftForge.EVENT_BUS.unregister(this);
											}
										}.start(this.world, (int) 20);
									}
								}
								MinecraftForge.EVENT_BUS.unregister(this);
							}
						}.start(world, (int) 20);
					}
				}
			}
			// Lower-phase skill two: 50% a blast volley, 25% an immediate leap, 25% a summon with
			// one or two servants per wave.
			if (entity.getPersistentData().func_74769_h("skillProgress2") >= 121) {
				if ((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null) instanceof LivingEntity) {
					entity.getPersistentData().func_74780_a("skillProgress2", 0);
					entity.getPersistentData().func_74780_a("skillProgress1", 1);
					// The outer coin flip decides between the volley and the leap-or-summon
					// branch.
					if (Math.random() < 0.5) {
						// Sprinting during the charge also brings in the per-tick Resistance and
						// Weakness from the top of the method.
						entity.func_70031_b((true));
						// 100 ticks of Slowness at amplifier 127 cover the 50-tick charge and the
						// three shots at 50, 58 and 66 ticks.
						if (entity instanceof LivingEntity)
							((LivingEntity) entity)
									.func_195064_c(new EffectInstance(Effects.field_76421_d, (int) 100, (int) 127, (false), (false)));
						{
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
										if (this.ticks >= this.waitTicks)
											run();
									}
								}

								// First of three blasts. Each blast step fires, swings, plays the
								// sound, then schedules the next step 8 ticks later.
								private void run() {
									entity.func_70031_b((false));
									{
										// The shooter is the captured mob, read at fire time, so
										// each shot uses the current position and look.
										Entity _shootFrom = entity;
										World projectileLevel = _shootFrom.field_70170_p;
										if (!projectileLevel.func_201670_d()) {
											ProjectileEntity _entityToSpawn = new Object() {
												public ProjectileEntity getArrow(World world, Entity shooter, float damage, int knockback) {
													AbstractArrowEntity entityToSpawn = new ME1NeBlastItem.ArrowCustomEntity(ME1NeBlastItem.arrow, world);
													entityToSpawn.func_212361_a(shooter);
													entityToSpawn.func_70239_b(damage);
													entityToSpawn.func_70240_a(knockback);
													entityToSpawn.func_174810_b(true);
													return entityToSpawn;
												}
											}.getArrow(projectileLevel, entity, (float) 0, 0);
											_entityToSpawn.func_70107_b(_shootFrom.func_226277_ct_(), _shootFrom.func_226280_cw_() - 0.1,
													_shootFrom.func_226281_cx_());
											_entityToSpawn.func_70186_c(_shootFrom.func_70040_Z().field_72450_a,
													_shootFrom.func_70040_Z().field_72448_b, _shootFrom.func_70040_Z().field_72449_c, (float) 3, (float) 0);
											projectileLevel.func_217376_c(_entityToSpawn);
										}
										// Here the swing comes before the sound, the reverse of
										// the upper-phase blast; both happen in the same tick.
										if (entity instanceof LivingEntity)
											((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
										// The explosion sound plays once per blast, at the mob's
										// block position.
										if (world instanceof World && !world.func_201670_d())
											((World) world).func_184133_a(null,
													new BlockPos((entity.func_226277_ct_()), (entity.func_226278_cu_()), (entity.func_226281_cx_())),
													(SoundEvent) ForgeRegistries.SOUND_EVENTS
															.getValue(new ResourceLocation("entity.generic.explode")),
													SoundCategory.HOSTILE, (float) 2, (float) 1);
										else
											((World) world).func_184134_a((entity.func_226277_ct_()), (entity.func_226278_cu_()),
													(entity.func_226281_cx_()),
													(SoundEvent) ForgeRegistries.SOUND_EVENTS
															.getValue(new ResourceLocation("entity.generic.explode")),
													SoundCategory.HOSTILE, (float) 2, (float) 1, false);
										{
											// Second blast, 8 ticks after the first.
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
														if (this.ticks >= this.waitTicks)
															run();
													}
												}

												private void run() {
													{
														Entity _shootFrom = entity;
														World projectileLevel = _shootFrom.field_70170_p;
														if (!projectileLevel.func_201670_d()) {
															ProjectileEntity _entityToSpawn = new Object() {
																public ProjectileEntity getArrow(World world, Entity shooter, float damage, int knockback) {
																	AbstractArrowEntity entityToSpawn = new ME1NeBlastItem.ArrowCustomEntity(ME1NeBlastItem.arrow, world);
																	entityToSpawn.func_212361_a(shooter);
																	entityToSpawn.func_70239_b(damage);
																	entityToSpawn.func_70240_a(knockback);
																	entityToSpawn.func_174810_b(true);
																	return entityToSpawn;
																}
															}.getArrow(projectileLevel, entity, (float) 0, 0);
															_entityToSpawn.func_70107_b(_shootFrom.func_226277_ct_(), _shootFrom.func_226280_cw_() - 0.1,
																	_shootFrom.func_226281_cx_());
															_entityToSpawn.func_70186_c(_shootFrom.func_70040_Z().field_72450_a,
																	_shootFrom.func_70040_Z().field_72448_b, _shootFrom.func_70040_Z().field_72449_c, (float) 3,
																	(float) 0);
															projectileLevel.func_217376_c(_entityToSpawn);
														}
														if (entity instanceof LivingEntity)
															((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
														if (world instanceof World && !world.func_201670_d())
															((World) world).func_184133_a(null, new BlockPos((entity.func_226277_ct_()), (entity.func_226278_cu_()),
																	(entity.func_226281_cx_())),
																	(SoundEvent) ForgeRegistries.SOUND_EVENTS
																			.getValue(new ResourceLocation("entity.generic.explode")),
																	SoundCategory.HOSTILE, (float) 2, (float) 1);
														else
															((World) world).func_184134_a((entity.func_226277_ct_()), (entity.func_226278_cu_()),
																	(entity.func_226281_cx_()),
																	(SoundEvent) ForgeRegistries.SOUND_EVENTS
																			.getValue(new ResourceLocation("entity.generic.explode")),
																	SoundCategory.HOSTILE, (float) 2, (float) 1, false);
														{
															// Third blast, another 8 ticks later; it schedules
															// nothing more.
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
																		if (this.ticks >= this.waitTicks)
																			run();
																	}
																}

																private void run() {
																	{
																		Entity _shootFrom = entity;
																		World projectileLevel = _shootFrom.field_70170_p;
																		if (!projectileLevel.func_201670_d()) {
																			ProjectileEntity _entityToSpawn = new Object() {
																				public ProjectileEntity getArrow(World world, Entity shooter, float damage,
																						int knockback) {
																					AbstractArrowEntity entityToSpawn = new ME1NeBlastItem.ArrowCustomEntity(
																							ME1NeBlastItem.arrow, world);
																					entityToSpawn.func_212361_a(shooter);
																					entityToSpawn.func_70239_b(damage);
																					entityToSpawn.func_70240_a(knockback);
																					entityToSpawn.func_174810_b(true);
																					return entityToSpawn;
																				}
																			}.getArrow(projectileLevel, entity, (float) 0, 0);
																			_entityToSpawn.func_70107_b(_shootFrom.func_226277_ct_(),
																					_shootFrom.func_226280_cw_() - 0.1, _shootFrom.func_226281_cx_());
																			_entityToSpawn.func_70186_c(_shootFrom.func_70040_Z().field_72450_a,
																					_shootFrom.func_70040_Z().field_72448_b, _shootFrom.func_70040_Z().field_72449_c,
																					(float) 3, (float) 0);
																			projectileLevel.func_217376_c(_entityToSpawn);
																		}
																		if (entity instanceof LivingEntity)
																			((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
																		if (world instanceof World && !world.func_201670_d())
																			((World) world).func_184133_a(null,
																					new BlockPos((entity.func_226277_ct_()), (entity.func_226278_cu_()),
																							(entity.func_226281_cx_())),
																					(SoundEvent) ForgeRegistries.SOUND_EVENTS
																							.getValue(new ResourceLocation("entity.generic.explode")),
																					SoundCategory.HOSTILE, (float) 2, (float) 1);
																		else
																			((World) world).func_184134_a((entity.func_226277_ct_()), (entity.func_226278_cu_()),
																					(entity.func_226281_cx_()),
																					(SoundEvent) ForgeRegistries.SOUND_EVENTS
																							.getValue(new ResourceLocation("entity.generic.explode")),
																					SoundCategory.HOSTILE, (float) 2, (float) 1, false);
																	}
																	MinecraftForge.EVENT_BUS.unregister(this);
																}
															}.start(this.world, (int) 8);
														}
													}
													MinecraftForge.EVENT_BUS.unregister(this);
												}
											}.start(this.world, (int) 8);
										}
									}
									// Removes the first listener after it has fired and queued the
									// second blast.
									MinecraftForge.EVENT_BUS.unregister(this);
								}
							}.start(world, (int) 50);
						}
					} else {
						// Inner coin flip: an immediate leap with no charge, or a summon.
						if (Math.random() < 0.5) {
							// The leap happens this tick with no Slowness or delay. jumpProgress
							// is set to 1 just as in the upper-phase charged leap.
							if ((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null) instanceof LivingEntity) {
								entity.func_213293_j(0, 1, 0);
								entity.getPersistentData().func_74780_a("jumpProgress", 1);
							}
						} else {
							// Summon charge: Slowness for 100 ticks, then sprinting, after which
							// three waves are spawned at 33, 66 and 99 ticks.
							if (entity instanceof LivingEntity)
								((LivingEntity) entity)
										.func_195064_c(new EffectInstance(Effects.field_76421_d, (int) 100, (int) 127, (false), (false)));
							// Stays set until the innermost wave clears it, so the sprint-linked
							// Resistance and Weakness last about 99 ticks.
							entity.func_70031_b((true));
							{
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
											if (this.ticks >= this.waitTicks)
												run();
										}
									}

									private void run() {
										// The loop bound is redrawn on every check:
										// nextDouble(1,3) lies in [1,3), and the int cast gives 1
										// or 2. Index 0 always passes, and index 1 passes only
										// when the new draw is 2, so a wave spawns 1 or 2 servants
										// with equal chance.
										for (int index3 = 0; index3 < (int) (MathHelper.func_82716_a(new Random(), 1, 3)); index3++) {
											if (world instanceof ServerWorld) {
												Entity entityToSpawn = new MZPservantEntity.CustomEntity(MZPservantEntity.entity, (World) world);
												entityToSpawn.func_70012_b(
														(entity.func_226277_ct_() + MathHelper.func_82716_a(new Random(), (double) -5, (double) 5)),
														(entity.func_226278_cu_()),
														(entity.func_226281_cx_() + MathHelper.func_82716_a(new Random(), (double) -5, (double) 5)),
														(float) 0, (float) 0);
												entityToSpawn.func_181013_g((float) 0);
												entityToSpawn.func_70034_d((float) 0);
												if (entityToSpawn instanceof MobEntity)
													((MobEntity) entityToSpawn).func_213386_a(((ServerWorld) world),
															world.func_175649_E(entityToSpawn.func_233580_cy_()), SpawnReason.MOB_SUMMONED, null, null);
												world.func_217376_c(entityToSpawn);
											}
											{
												// Started inside the loop, so a wave with two
												// servants starts two independent follow-up chains.
												// Later waves can therefore spawn up to 4 and then
												// up to 8.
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
															if (this.ticks >= this.waitTicks)
																run();
														}
													}

													private void run() {
														// Same redrawn bound of 1 or 2, evaluated afresh
														// inside each chain.
														for (int index4 = 0; index4 < (int) (MathHelper.func_82716_a(new Random(), 1, 3)); index4++) {
															if (world instanceof ServerWorld) {
																Entity entityToSpawn = new MZPservantEntity.CustomEntity(MZPservantEntity.entity, (World) world);
																entityToSpawn.func_70012_b((entity.func_226277_ct_()
																		+ MathHelper.func_82716_a(new Random(), (double) -5, (double) 5)),
																		(entity.func_226278_cu_()),
																		(entity.func_226281_cx_()
																				+ MathHelper.func_82716_a(new Random(), (double) -5, (double) 5)),
																		(float) 0, (float) 0);
																entityToSpawn.func_181013_g((float) 0);
																entityToSpawn.func_70034_d((float) 0);
																if (entityToSpawn instanceof MobEntity)
																	((MobEntity) entityToSpawn).func_213386_a(((ServerWorld) world),
																			world.func_175649_E(entityToSpawn.func_233580_cy_()),
																			SpawnReason.MOB_SUMMONED, null, null);
																world.func_217376_c(entityToSpawn);
															}
															{
																// The innermost wave, 33 ticks after the previous
																// one, also ends the sprint and adds a final dash.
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
																			if (this.ticks >= this.waitTicks)
																				run();
																		}
																	}

																	private void run() {
																		// The last wave draws its count the same way, once
																		// per chain that reached it.
																		for (int index5 = 0; index5 < (int) (MathHelper.func_82716_a(new Random(), 1, 3)); index5++) {
																			if (world instanceof ServerWorld) {
																				Entity entityToSpawn = new MZPservantEntity.CustomEntity(MZPservantEntity.entity,
																						(World) world);
																				entityToSpawn.func_70012_b((entity.func_226277_ct_() + MathHelper
																						.func_82716_a(new Random(), (double) -5, (double) 5)),
																						(entity.func_226278_cu_()),
																						(entity.func_226281_cx_() + MathHelper
																								.func_82716_a(new Random(), (double) -5, (double) 5)),
																						(float) 0, (float) 0);
																				entityToSpawn.func_181013_g((float) 0);
																				entityToSpawn.func_70034_d((float) 0);
																				if (entityToSpawn instanceof MobEntity)
																					((MobEntity) entityToSpawn).func_213386_a(((ServerWorld) world),
																							world.func_175649_E(entityToSpawn.func_233580_cy_()),
																							SpawnReason.MOB_SUMMONED, null, null);
																				world.func_217376_c(entityToSpawn);
																			}
																			// Runs once per spawned servant in this wave, so the
																			// sprint is cleared and the dash below may run once
																			// or twice.
																			entity.func_70031_b((false));
																			if ((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az()
																					: null) instanceof LivingEntity) {
																				// A closing 6-block dash toward the look direction,
																				// applied only while a living target exists.
																				entity.func_213293_j(((entity.field_70170_p.func_217299_a(
																						new RayTraceContext(entity.func_174824_e(1),
																								entity.func_174824_e(1).func_72441_c(
																										(entity.func_70676_i(1).field_72450_a) * (6),
																										(entity.func_70676_i(1).field_72448_b) * (6),
																										(entity.func_70676_i(1).field_72449_c) * (6)),
																								RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity)))
																						.func_216350_a().func_177958_n() - (entity.func_226277_ct_())) / (1),
																						((entity.func_226278_cu_() + 1) - (entity.func_226278_cu_())) / (5),
																						(((entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1),
																								entity.func_174824_e(1).func_72441_c(
																										(entity.func_70676_i(1).field_72450_a) * (6),
																										(entity.func_70676_i(1).field_72448_b) * (6),
																										(entity.func_70676_i(1).field_72449_c) * (6)),
																								RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity)))
																								.func_216350_a().func_177952_p() - (entity.func_226281_cx_())) / (1)));
																				// Only 1 tick of Strength amplifier 3, much shorter
																				// than the 10 ticks used by the other dashes.
																				if (entity instanceof LivingEntity)
																					((LivingEntity) entity).func_195064_c(new EffectInstance(
																							Effects.field_76420_g, (int) 1, (int) 3, (false), (false)));
																			}
																		}
																		MinecraftForge.EVENT_BUS.unregister(this);
																	}
																}.start(this.world, (int) 33);
															}
														}
														MinecraftForge.EVENT_BUS.unregister(this);
													}
												}.start(this.world, (int) 33);
											}
										}
										MinecraftForge.EVENT_BUS.unregister(this);
									}
								}.start(world, (int) 33);
							}
						}
					}
				}
			}
		}
		{
			// Runs on every call in both phases. It gathers every entity in a 128-block cube
			// centred on the mob, with no filter and no exclusion, so the mob itself is included.
			List<Entity> _entfound = world
					.func_175647_a(Entity.class,
							new AxisAlignedBB(entity.func_226277_ct_() - (64), entity.func_226278_cu_() - (64), entity.func_226281_cx_() - (64),
									entity.func_226277_ct_() + (64), entity.func_226278_cu_() + (64), entity.func_226281_cx_() + (64)),
							null)
					.stream()
					.sorted(new Object() {
						// Compares by squared distance, which gives the same order as true
						// distance without a square root, so the list runs nearest first.
						Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
							return Comparator.comparing((Entity _entcnd) -> {
								// Squared distance from each candidate to the mob's position,
								// captured when the comparator was built.
								return _entcnd.func_70092_e(_x, _y, _z);
							});
						}
					}.compareDistOf(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_())).collect(Collectors.toList());
			// Sorting only changes the order of assignment. Every tagged match receives the same
			// target.
			for (Entity entityiterator : _entfound) {
				// Membership in the entity type tag forge:fme_zp is decided by the candidate's
				// type. Matching candidates get this mob's current attack target only when that
				// target is not null.
				if ((EntityTypeTags.func_219762_a().func_241834_b(new ResourceLocation("forge:fme_zp"))
						.func_230235_a_(entityiterator.func_200600_R())) && ((MobEntity) entity).func_70638_az() != null) {
					((MobEntity) entityiterator).func_70624_b(((MobEntity) entity).func_70638_az());
				}
			}
		}
	}
}
