/*
 * Paces a mob's ranged attacks with a counter under "projectileShoot" in its persistent data. Each
 * call adds 1 while the mob's func_70638_az() result, called the target here, is a LivingEntity.
 * At 300 or more, with the target within 45 blocks on every axis, the counter resets and an attack
 * is picked. About one pick in four gives 20-tick warning cues and then four Me1enblastItem shots
 * some 100 ticks later. The rest give up to 29 Me1enProjectileItem shots 4 ticks apart, then a
 * move to where the target faces if there is room. Both attacks run as chains of one-shot timers
 * on MinecraftForge.EVENT_BUS.
 */
package net.mcreator.fme.procedures;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.mcreator.fme.FmeMod;
import net.mcreator.fme.item.Me1enProjectileItem;
import net.mcreator.fme.item.Me1enblastItem;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.entity.projectile.ProjectileEntity;
import net.minecraft.particles.ParticleTypes;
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
 * Has no fields of its own. Any state that outlives a call sits in two places: the mob's
 * persistent data under "projectileShoot", and whichever timer objects are still registered on
 * MinecraftForge.EVENT_BUS. Each of those timers holds the mob captured from the call that started
 * its chain.
 */
public class ME1EnOnEntityTickUpdateProcedure {
	/**
	 * Takes the world and the entity from the dependencies map and returns nothing. Attack work
	 * happens only for a MobEntity whose func_70638_az() result is a LivingEntity. For any other
	 * entity the counter never moves and the attack block is skipped, but the particle puff at the
	 * end still runs. An attack started here keeps going on later server ticks through its timers
	 * after this method has returned, so the effects of separate calls can overlap in time.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null value ends the call in two ways. If the key is absent, a warning is logged. If
		// the key is present but maps to null, containsKey is true and the method returns without
		// logging. For example, a map holding world=null stops here silently, while an empty map
		// logs the world warning and returns.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				FmeMod.LOGGER.warn("Failed to load dependency world for procedure ME1EnOnEntityTickUpdate!");
			return;
		}
		// Reached only once world is present, so a map lacking both keys logs just the world
		// warning and never this one.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				FmeMod.LOGGER.warn("Failed to load dependency entity for procedure ME1EnOnEntityTickUpdate!");
			return;
		}
		// Both casts follow the null checks; a value of another type throws ClassCastException
		// here. The world stays typed as IWorld, and each particle call below tests instanceof
		// ServerWorld before casting to it.
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		// The target expression recurs throughout the file. A non-MobEntity gives null, and null
		// instanceof LivingEntity is false, so only a mob with a living target counts up. Calls
		// without a target leave the counter as it is rather than clearing it, so time spent with
		// a target adds up across gaps without one.
		if ((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null) instanceof LivingEntity) {
			// The counter is a double read by func_74769_h and stored back by func_74780_a under
			// the same key. Example: a stored 299.0 becomes 300.0 here, and the test just below
			// passes in this same call, so an attack can start on the very call that reaches 300.
			entity.getPersistentData().func_74780_a("projectileShoot", (entity.getPersistentData().func_74769_h("projectileShoot") + 1));
		}
		// Uses >= so any call at 300 or above qualifies, not only the one that lands on 300
		// exactly. A counter held above 300 because the target is out of range keeps qualifying on
		// every later call. The target test is repeated because a counter built up earlier can
		// reach this line on a call where the mob has no target, and then nothing starts.
		if ((entity.getPersistentData().func_74769_h("projectileShoot") >= 300)
				&& (entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null) instanceof LivingEntity) {
			{
				// Asks the world, through func_175647_a with a null filter, for Entity objects in
				// a box 90 blocks wide on each axis centred on the mob. For a mob at (100, 64,
				// -20), the box runs from x 55 to 145, y 19 to 109 and z -65 to 25. The list is
				// then sorted, but only whether the target is in it affects the outcome, since the
				// loop acts on the entry that is the target.
				List<Entity> _entfound = world
						.func_175647_a(Entity.class,
								new AxisAlignedBB(entity.func_226277_ct_() - 45.0, entity.func_226278_cu_() - 45.0, entity.func_226281_cx_() - 45.0,
										entity.func_226277_ct_() + 45.0, entity.func_226278_cu_() + 45.0, entity.func_226281_cx_() + 45.0),
								null)
						.stream().sorted(new Object() {
							// The anonymous class only wraps a helper that takes the mob's
							// coordinates. Comparator.comparing then orders entities by ascending
							// func_70092_e(_x, _y, _z), and collect turns the sorted stream into
							// the list scanned below.
							Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
								// The three coordinates are fixed when compareDistOf is called, so
								// every entity is keyed against the mob's position at that moment,
								// not against its own or the target's.
								return Comparator.comparing(_entcnd -> _entcnd.func_70092_e(_x, _y, _z));
							}
						}.compareDistOf(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_())).collect(Collectors.toList());
				// When the target lies outside the box, it is not in the list, so nothing matches
				// and the counter stays at 300 or more. The box query and sort then repeat on each
				// later call until the target comes within 45 blocks on every axis, or the mob
				// stops having a living target.
				for (Entity entityiterator : _entfound) {
					// Compares by reference against the target object, not by type. The counter
					// reset and the attack choice happen inside this match, so a call starts an
					// attack only when that exact object is in the list. If it appears once, the
					// entries after it are walked without effect.
					if (entityiterator == (entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null)) {
						// Resetting before the random choice gives both attacks a fresh count, and
						// the counter keeps rising on later calls while the attack's timers run.
						// With one call per tick and a steady target, it stands near 100 when the
						// blast fires and near 152 when the volley chain finishes. In neither
						// branch does it reach 300 again while the same chain is still running.
						entity.getPersistentData().func_74780_a("projectileShoot", 0);
						// Math.random() returns a value in [0, 1), so values below 0.25 (about one
						// call in four) take the blast branch, and all others take the volley
						// branch in the else. A draw of 0.10 gives the blast; 0.25 or 0.80 give
						// the volley.
						if (Math.random() < 0.25) {
							// The recheck sits after the reset. If it fails, the counter is
							// already 0 and no timer starts, so the mob must count back up to 300
							// before trying again. The same pair of checks guards every later step
							// of this branch.
							if ((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null) instanceof LivingEntity && entity.func_70089_S()) {
								// First warning cue, given in this call: a field_197616_i burst,
								// then a field_197594_E burst, each passing 10, 0, 0, 0 and 1 at
								// the mob's coordinates. Both need a ServerWorld; with any other
								// IWorld they are skipped and only the sound follows.
								if (world instanceof ServerWorld) {
									((ServerWorld) world).func_195598_a(ParticleTypes.field_197616_i, entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(), (int) 10, 0, 0, 0, 1);
								}
								// The second burst of this first cue is field_197594_E. In the
								// later cues that type comes first and field_197616_i comes after
								// the sound, so the order here differs only in this opening cue.
								if (world instanceof ServerWorld) {
									((ServerWorld) world).func_195598_a(ParticleTypes.field_197594_E, entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(), (int) 10, 0, 0, 0, 1);
								}
								// Plays "block.fire.extinguish" in the HOSTILE category, looked up
								// by name in ForgeRegistries.SOUND_EVENTS, with 3 and 1 as the
								// last two arguments. When func_201670_d() is false, it goes
								// through func_184133_a at the mob's BlockPos with a null first
								// argument. Otherwise it goes through func_184134_a at the exact
								// coordinates with a trailing false. BlockPos floors the doubles,
								// so a mob at x 10.7 plays from block x 10. Every sound in this
								// file uses this same two-way split.
								if (world instanceof World && !world.func_201670_d()) {
									((World) world).func_184133_a(null, new BlockPos(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_()),
											(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.fire.extinguish")), SoundCategory.HOSTILE, (float) 3, (float) 1);
								} else {
									((World) world).func_184134_a(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(),
											(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.fire.extinguish")), SoundCategory.HOSTILE, (float) 3, (float) 1, false);
								}
								// Starts the blast chain. Five nested timers each wait 20 counted
								// ticks, so the next four cues fall about 20, 40, 60 and 80 ticks
								// after this call, and the blast about 100 ticks after it. Each
								// timer is an anonymous class whose start() registers it on
								// MinecraftForge.EVENT_BUS. Each captures the local entity from
								// executeProcedure, so every step acts on the same mob object, and
								// each receives the world of the step before it.
								new Object() {
									// Counts END phases since start(). Every timer has its own
									// count starting at 0, so a nested timer's wait begins when it
									// is created, not when the chain began.
									private int ticks = 0;
									// Holds the int passed to start() as a float. The >= test
									// against the int ticks is exact for these small whole
									// numbers, so a wait of 20 fires on the 20th counted tick and
									// a wait of 1 on the first.
									private float waitTicks;
									// The world given to start(). run() sends particles and sounds
									// through this field, while projectiles go into the mob's own
									// field_70170_p world instead.
									private IWorld world;

									// waitTicks is assigned before the object is registered and
									// world just after; tick() reads only ticks and waitTicks.
									// Nothing else references the object, so the event bus
									// registration is what keeps it alive until run() unregisters
									// it.
									public void start(IWorld world, int waitTicks) {
										this.waitTicks = waitTicks;
										MinecraftForge.EVENT_BUS.register(this);
										this.world = world;
									}

									@SubscribeEvent
									public void tick(TickEvent.ServerTickEvent event) {
										// ServerTickEvent is posted in a START and an END phase.
										// Counting only END adds exactly 1 per server tick, so a
										// wait of 20 spans 20 server ticks rather than 10.
										if (event.phase == TickEvent.Phase.END) {
											this.ticks += 1;
											// Once ticks reaches waitTicks, run() is called. run()
											// ends by unregistering this object whichever way its
											// check went, so it is entered once per timer.
											if (this.ticks >= this.waitTicks)
												run();
										}
									}

									// Second cue, about 20 ticks in. If the target is gone, or
									// func_70089_S() has turned false during the wait, the blast
									// sequence stops here. The next timer is created only inside
									// the if, while the unregister at the end of run() happens
									// either way.
									private void run() {
										if ((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null) instanceof LivingEntity && entity.func_70089_S()) {
											// From this cue on, the field_197594_E burst comes
											// before the sound and the field_197616_i burst after
											// it, reversing the first cue's particle order.
											if (this.world instanceof ServerWorld) {
												((ServerWorld) this.world).func_195598_a(ParticleTypes.field_197594_E, entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(), (int) 10, 0, 0, 0, 1);
											}
											if (this.world instanceof World && !this.world.func_201670_d()) {
												((World) this.world).func_184133_a(null, new BlockPos(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_()),
														(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.fire.extinguish")), SoundCategory.HOSTILE, (float) 3, (float) 1);
											} else {
												((World) this.world).func_184134_a(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(),
														(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.fire.extinguish")), SoundCategory.HOSTILE, (float) 3, (float) 1, false);
											}
											if (this.world instanceof ServerWorld) {
												((ServerWorld) this.world).func_195598_a(ParticleTypes.field_197616_i, entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(), (int) 10, 0, 0, 0, 1);
											}
											// Third of the five 20-tick waits; its run() fires
											// about 40 ticks after the attack began. Changing any
											// one of these waits shifts every later step by the
											// same amount. For example, a wait of 30 here would
											// move the remaining cues and the blast 10 ticks
											// later.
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

												// Third cue. Each cue re-reads func_70638_az(), so a
												// mob that switches to another living target during
												// the wait keeps the sequence going. Only having no
												// living target, or func_70089_S() being false,
												// stops it.
												private void run() {
													if ((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null) instanceof LivingEntity && entity.func_70089_S()) {
														if (this.world instanceof ServerWorld) {
															((ServerWorld) this.world).func_195598_a(ParticleTypes.field_197594_E, entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(), (int) 10, 0, 0, 0, 1);
														}
														if (this.world instanceof World && !this.world.func_201670_d()) {
															((World) this.world).func_184133_a(null, new BlockPos(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_()),
																	(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.fire.extinguish")), SoundCategory.HOSTILE, (float) 3, (float) 1);
														} else {
															((World) this.world).func_184134_a(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(),
																	(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.fire.extinguish")), SoundCategory.HOSTILE, (float) 3, (float) 1, false);
														}
														if (this.world instanceof ServerWorld) {
															((ServerWorld) this.world).func_195598_a(ParticleTypes.field_197616_i, entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(), (int) 10, 0, 0, 0, 1);
														}
														// Fourth 20-tick wait; its run() gives the cue about
														// 60 ticks in. While it waits it is the only
														// listener of this chain on the bus, because the
														// previous step unregistered itself right after
														// creating it.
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

															// Fourth cue, about 60 ticks in. Coordinates are
															// read from the mob when this runs, so particles and
															// sound follow a mob that has moved since the attack
															// began.
															private void run() {
																if ((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null) instanceof LivingEntity && entity.func_70089_S()) {
																	if (this.world instanceof ServerWorld) {
																		((ServerWorld) this.world).func_195598_a(ParticleTypes.field_197594_E, entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(), (int) 10, 0, 0, 0, 1);
																	}
																	if (this.world instanceof World && !this.world.func_201670_d()) {
																		((World) this.world).func_184133_a(null, new BlockPos(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_()),
																				(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.fire.extinguish")), SoundCategory.HOSTILE, (float) 3, (float) 1);
																	} else {
																		((World) this.world).func_184134_a(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(),
																				(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.fire.extinguish")), SoundCategory.HOSTILE, (float) 3, (float) 1, false);
																	}
																	if (this.world instanceof ServerWorld) {
																		((ServerWorld) this.world).func_195598_a(ParticleTypes.field_197616_i, entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(), (int) 10, 0, 0, 0, 1);
																	}
																	// Last of the 20-tick waits before a cue; its run()
																	// gives the final warning about 80 ticks in.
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

																		// Final cue, about 80 ticks in. A target lost
																		// between 60 and 80 ticks stops the chain here. One
																		// lost between 80 and 100 ticks is caught by the
																		// blast step's own check instead.
																		private void run() {
																			if ((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null) instanceof LivingEntity && entity.func_70089_S()) {
																				if (this.world instanceof ServerWorld) {
																					((ServerWorld) this.world).func_195598_a(ParticleTypes.field_197594_E, entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(), (int) 10, 0, 0, 0, 1);
																				}
																				if (this.world instanceof World && !this.world.func_201670_d()) {
																					((World) this.world).func_184133_a(null, new BlockPos(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_()),
																							(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.fire.extinguish")), SoundCategory.HOSTILE, (float) 3, (float) 1);
																				} else {
																					((World) this.world).func_184134_a(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(),
																							(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.fire.extinguish")), SoundCategory.HOSTILE, (float) 3, (float) 1, false);
																				}
																				if (this.world instanceof ServerWorld) {
																					((ServerWorld) this.world).func_195598_a(ParticleTypes.field_197616_i, entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(), (int) 10, 0, 0, 0, 1);
																				}
																				// Blast timer. Its run() fires about 100 ticks after
																				// the attack began, 20 after the last cue.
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

																					// The blast step checks the target and
																					// func_70089_S() once more. If either fails, no
																					// projectile spawns, the 100-point bonus below is
																					// not added, and the chain simply ends with the
																					// unregister.
																					private void run() {
																						if ((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null) instanceof LivingEntity && entity.func_70089_S()) {
																							// The blast uses 25 particles of each type where the
																							// cues use 10. The sound switches from
																							// "block.fire.extinguish" to
																							// "entity.generic.explode", keeping the same
																							// category and the same 3 and 1 arguments.
																							if (this.world instanceof ServerWorld) {
																								((ServerWorld) this.world).func_195598_a(ParticleTypes.field_197594_E, entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(), (int) 25, 0, 0, 0, 1);
																							}
																							if (this.world instanceof ServerWorld) {
																								((ServerWorld) this.world).func_195598_a(ParticleTypes.field_197616_i, entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(), (int) 25, 0, 0, 0, 1);
																							}
																							if (this.world instanceof World && !this.world.func_201670_d()) {
																								((World) this.world).func_184133_a(null, new BlockPos(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_()),
																										(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundCategory.HOSTILE, (float) 3, (float) 1);
																							} else {
																								((World) this.world).func_184134_a(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(),
																										(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundCategory.HOSTILE, (float) 3, (float) 1, false);
																							}
																							{
																								// First of four blast projectiles. It spawns only
																								// when the mob's world gives func_201670_d() false;
																								// otherwise this block does nothing, while the sound
																								// above and the counter bonus below still apply.
																								Entity _shootFrom = (entity);
																								// Taken from the mob's field_70170_p rather than
																								// this.world, so the projectile joins whatever world
																								// the mob is in when this step runs. The two match
																								// only if the caller passed the mob's own world.
																								World projectileLevel = _shootFrom.field_70170_p;
																								if (!projectileLevel.func_201670_d()) {
																									// The helper builds an ArrowCustomEntity from
																									// Me1enblastItem.arrow in the given world. It then
																									// applies the shooter through func_212361_a, the
																									// damage argument through func_70239_b and the
																									// knockback argument through func_70240_a, and calls
																									// func_174810_b(true). Every call site in this file
																									// passes damage 1 and knockback 0.
																									ProjectileEntity _entityToSpawn = new Object() {
																										public ProjectileEntity getArrow(World world, Entity shooter, float damage, int knockback) {
																											AbstractArrowEntity entityToSpawn = new Me1enblastItem.ArrowCustomEntity(Me1enblastItem.arrow, world);
																											entityToSpawn.func_212361_a(shooter);
																											entityToSpawn.func_70239_b(damage);
																											entityToSpawn.func_70240_a(knockback);
																											entityToSpawn.func_174810_b(true);
																											return entityToSpawn;
																										}
																									}.getArrow(projectileLevel, entity, 1, 0);
																									// Starts the projectile at the mob's x and z, and at
																									// its func_226280_cw_() minus 0.1. A mob with
																									// func_226280_cw_() of 65.62 launches from 65.52.
																									_entityToSpawn.func_70107_b(_shootFrom.func_226277_ct_(), _shootFrom.func_226280_cw_() - 0.1, _shootFrom.func_226281_cx_());
																									// Aims along the mob's func_70040_Z() vector, not at
																									// the target's position, passing 3 and then 0. The
																									// last value differs by shot: 0 for this blast shot,
																									// 25 for the three that follow, and 5 for every
																									// volley shot.
																									_entityToSpawn.func_70186_c(_shootFrom.func_70040_Z().field_72450_a, _shootFrom.func_70040_Z().field_72448_b, _shootFrom.func_70040_Z().field_72449_c, 3, 0);
																									// Adds the prepared projectile to the world;
																									// everything before this only configures it.
																									projectileLevel.func_217376_c(_entityToSpawn);
																								}
																							}
																							// Adds 100 to the counter after the blast. With one
																							// call per tick and a steady target, it was reset to
																							// 0 about 100 ticks earlier and stands near 100. It
																							// becomes about 200 and reaches 300 after roughly
																							// another 100 calls. The next attack after a blast
																							// therefore comes sooner than after a volley, which
																							// gets no such bonus.
																							entity.getPersistentData().func_74780_a("projectileShoot", (entity.getPersistentData().func_74769_h("projectileShoot") + 100));
																							// Three more Me1enblastItem projectiles leave in the
																							// same tick, so four blast projectiles are fired in
																							// this one step.
																							for (int index0 = 0; index0 < (int) (3); index0++) {
																								{
																									Entity _shootFrom = (entity);
																									// Each iteration re-reads the mob's world, position
																									// and func_70040_Z(). Nothing inside the loop moves
																									// the mob, so all three start from the point the
																									// first shot used.
																									World projectileLevel = _shootFrom.field_70170_p;
																									if (!projectileLevel.func_201670_d()) {
																										ProjectileEntity _entityToSpawn = new Object() {
																											public ProjectileEntity getArrow(World world, Entity shooter, float damage, int knockback) {
																												AbstractArrowEntity entityToSpawn = new Me1enblastItem.ArrowCustomEntity(Me1enblastItem.arrow, world);
																												entityToSpawn.func_212361_a(shooter);
																												entityToSpawn.func_70239_b(damage);
																												entityToSpawn.func_70240_a(knockback);
																												entityToSpawn.func_174810_b(true);
																												return entityToSpawn;
																											}
																										}.getArrow(projectileLevel, entity, 1, 0);
																										_entityToSpawn.func_70107_b(_shootFrom.func_226277_ct_(), _shootFrom.func_226280_cw_() - 0.1, _shootFrom.func_226281_cx_());
																										// Passes 25 as the last argument where the first
																										// blast shot passes 0; this is the one setting that
																										// differs between the two shot blocks.
																										_entityToSpawn.func_70186_c(_shootFrom.func_70040_Z().field_72450_a, _shootFrom.func_70040_Z().field_72448_b, _shootFrom.func_70040_Z().field_72449_c, 3, 25);
																										projectileLevel.func_217376_c(_entityToSpawn);
																									}
																								}
																							}
																						}
																						// Ends the blast chain. The unregister runs whether
																						// or not the check passed, and no new timer is
																						// created in this step, so nothing from the blast
																						// stays on the bus.
																						MinecraftForge.EVENT_BUS.unregister(this);
																					}
																				}.start(this.world, 20);
																			}
																			// Removes the final-cue timer. When its check
																			// passed, the blast timer is already registered by
																			// now, so the hand-off never leaves the chain
																			// without a listener.
																			MinecraftForge.EVENT_BUS.unregister(this);
																		}
																	}.start(this.world, 20);
																}
																// Removes the fourth-cue timer after it has, when
																// its check passed, created the final-cue timer.
																MinecraftForge.EVENT_BUS.unregister(this);
															}
														}.start(this.world, 20);
													}
													// Removes the third-cue timer; like each step, it
													// unregisters even when the check failed and no next
													// timer was made.
													MinecraftForge.EVENT_BUS.unregister(this);
												}
											}.start(this.world, 20);
										}
										// Removes the second-cue timer, the one first started by
										// executeProcedure with the procedure's own world.
										MinecraftForge.EVENT_BUS.unregister(this);
									}
								}.start(world, 20);
							}
						} else {
							// Volley branch, for draws of 0.25 or more. Shot 1 of up to 29 is
							// fired in this call. Then 28 timers of 4 counted ticks fire shots 2
							// to 29 at about 4, 8, and so on up to 112 ticks. A 38-tick wait leads
							// to the room check at about 150 ticks, and two 1-tick steps follow at
							// about 151 and 152.
							if ((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null) instanceof LivingEntity && entity.func_70089_S()) {
								{
									// Volley shots are built like the blast shots, with damage 1
									// and knockback 0, launched from func_226280_cw_() minus 0.1.
									// They differ only in using
									// Me1enProjectileItem.ArrowCustomEntity and
									// Me1enProjectileItem.arrow.
									Entity _shootFrom = (entity);
									World projectileLevel = _shootFrom.field_70170_p;
									// As with every spawn in this file, creation is skipped when
									// func_201670_d() is true. The sound below still plays on that
									// side, through its else path.
									if (!projectileLevel.func_201670_d()) {
										ProjectileEntity _entityToSpawn = new Object() {
											public ProjectileEntity getArrow(World world, Entity shooter, float damage, int knockback) {
												AbstractArrowEntity entityToSpawn = new Me1enProjectileItem.ArrowCustomEntity(Me1enProjectileItem.arrow, world);
												entityToSpawn.func_212361_a(shooter);
												entityToSpawn.func_70239_b(damage);
												entityToSpawn.func_70240_a(knockback);
												entityToSpawn.func_174810_b(true);
												return entityToSpawn;
											}
										}.getArrow(projectileLevel, entity, 1, 0);
										_entityToSpawn.func_70107_b(_shootFrom.func_226277_ct_(), _shootFrom.func_226280_cw_() - 0.1, _shootFrom.func_226281_cx_());
										// Passes 5 as the last argument, the value every volley
										// shot uses, between the blast's 0 and its follow-up
										// shots' 25.
										_entityToSpawn.func_70186_c(_shootFrom.func_70040_Z().field_72450_a, _shootFrom.func_70040_Z().field_72448_b, _shootFrom.func_70040_Z().field_72449_c, 3, 5);
										projectileLevel.func_217376_c(_entityToSpawn);
									}
								}
								// Each volley shot is paired with "fme:me1enshoot" from the fme
								// namespace, using the same category and the same 3 and 1
								// arguments as the other sounds.
								if (world instanceof World && !world.func_201670_d()) {
									((World) world).func_184133_a(null, new BlockPos(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_()),
											(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("fme:me1enshoot")), SoundCategory.HOSTILE, (float) 3, (float) 1);
								} else {
									((World) world).func_184134_a(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(),
											(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("fme:me1enshoot")), SoundCategory.HOSTILE, (float) 3, (float) 1, false);
								}
								// First volley timer; its run() fires shot 2 about 4 ticks after
								// the call. The number of shots comes from how deeply these timers
								// are nested, not from a loop counter. Removing one timer would
								// remove one shot and bring the move attempt 4 ticks earlier.
								new Object() {
									private int ticks = 0;
									private float waitTicks;
									private IWorld world;

									// This outermost volley timer stores the procedure's own
									// IWorld. Every nested timer then receives this.world, so the
									// whole chain keeps using that one world object for particles
									// and sounds.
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

									// Every volley step rechecks the target and func_70089_S(),
									// and the next timer is created only inside the if. A failed
									// check ends the volley and also cancels the later move. For
									// example, if the target dies at about tick 50, the step at
									// about 52 fails after 13 shots, those at 0 through 48.
									private void run() {
										if ((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null) instanceof LivingEntity && entity.func_70089_S()) {
											{
												// The mob's position and facing are read when each
												// step runs. A mob that moves or turns between steps
												// fires the next shot from its new place along its
												// new func_70040_Z() vector.
												Entity _shootFrom = (entity);
												World projectileLevel = _shootFrom.field_70170_p;
												if (!projectileLevel.func_201670_d()) {
													ProjectileEntity _entityToSpawn = new Object() {
														public ProjectileEntity getArrow(World world, Entity shooter, float damage, int knockback) {
															AbstractArrowEntity entityToSpawn = new Me1enProjectileItem.ArrowCustomEntity(Me1enProjectileItem.arrow, world);
															entityToSpawn.func_212361_a(shooter);
															entityToSpawn.func_70239_b(damage);
															entityToSpawn.func_70240_a(knockback);
															entityToSpawn.func_174810_b(true);
															return entityToSpawn;
														}
													}.getArrow(projectileLevel, entity, 1, 0);
													_entityToSpawn.func_70107_b(_shootFrom.func_226277_ct_(), _shootFrom.func_226280_cw_() - 0.1, _shootFrom.func_226281_cx_());
													_entityToSpawn.func_70186_c(_shootFrom.func_70040_Z().field_72450_a, _shootFrom.func_70040_Z().field_72448_b, _shootFrom.func_70040_Z().field_72449_c, 3, 5);
													projectileLevel.func_217376_c(_entityToSpawn);
												}
											}
											if (this.world instanceof World && !this.world.func_201670_d()) {
												((World) this.world).func_184133_a(null, new BlockPos(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_()),
														(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("fme:me1enshoot")), SoundCategory.HOSTILE, (float) 3, (float) 1);
											} else {
												((World) this.world).func_184134_a(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(),
														(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("fme:me1enshoot")), SoundCategory.HOSTILE, (float) 3, (float) 1, false);
											}
											// Timer for shot 3, about 8 ticks in. At one shot per
											// 4 ticks, the volley fires 5 projectiles for every 20
											// server ticks it runs.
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

												// Shot 3's step. Each step re-reads func_70638_az(),
												// so if the mob switches to another living target
												// mid-volley, the remaining shots continue, still
												// aimed along the mob's own facing rather than at
												// either target.
												private void run() {
													if ((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null) instanceof LivingEntity && entity.func_70089_S()) {
														{
															Entity _shootFrom = (entity);
															World projectileLevel = _shootFrom.field_70170_p;
															if (!projectileLevel.func_201670_d()) {
																ProjectileEntity _entityToSpawn = new Object() {
																	public ProjectileEntity getArrow(World world, Entity shooter, float damage, int knockback) {
																		AbstractArrowEntity entityToSpawn = new Me1enProjectileItem.ArrowCustomEntity(Me1enProjectileItem.arrow, world);
																		entityToSpawn.func_212361_a(shooter);
																		entityToSpawn.func_70239_b(damage);
																		entityToSpawn.func_70240_a(knockback);
																		entityToSpawn.func_174810_b(true);
																		return entityToSpawn;
																	}
																}.getArrow(projectileLevel, entity, 1, 0);
																_entityToSpawn.func_70107_b(_shootFrom.func_226277_ct_(), _shootFrom.func_226280_cw_() - 0.1, _shootFrom.func_226281_cx_());
																_entityToSpawn.func_70186_c(_shootFrom.func_70040_Z().field_72450_a, _shootFrom.func_70040_Z().field_72448_b, _shootFrom.func_70040_Z().field_72449_c, 3, 5);
																projectileLevel.func_217376_c(_entityToSpawn);
															}
														}
														if (this.world instanceof World && !this.world.func_201670_d()) {
															((World) this.world).func_184133_a(null, new BlockPos(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_()),
																	(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("fme:me1enshoot")), SoundCategory.HOSTILE, (float) 3, (float) 1);
														} else {
															((World) this.world).func_184134_a(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(),
																	(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("fme:me1enshoot")), SoundCategory.HOSTILE, (float) 3, (float) 1, false);
														}
														// Timer for shot 4, about 12 ticks in. With one call
														// per tick and a steady target, the counter stands
														// near 12 here, far below the 300 needed for the
														// next attack.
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

															// Shot 4's step uses this.world, handed down from
															// the step before, for its sound, while its
															// projectile goes into the mob's field_70170_p
															// world.
															private void run() {
																if ((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null) instanceof LivingEntity && entity.func_70089_S()) {
																	{
																		Entity _shootFrom = (entity);
																		World projectileLevel = _shootFrom.field_70170_p;
																		if (!projectileLevel.func_201670_d()) {
																			ProjectileEntity _entityToSpawn = new Object() {
																				public ProjectileEntity getArrow(World world, Entity shooter, float damage, int knockback) {
																					AbstractArrowEntity entityToSpawn = new Me1enProjectileItem.ArrowCustomEntity(Me1enProjectileItem.arrow, world);
																					entityToSpawn.func_212361_a(shooter);
																					entityToSpawn.func_70239_b(damage);
																					entityToSpawn.func_70240_a(knockback);
																					entityToSpawn.func_174810_b(true);
																					return entityToSpawn;
																				}
																			}.getArrow(projectileLevel, entity, 1, 0);
																			_entityToSpawn.func_70107_b(_shootFrom.func_226277_ct_(), _shootFrom.func_226280_cw_() - 0.1, _shootFrom.func_226281_cx_());
																			_entityToSpawn.func_70186_c(_shootFrom.func_70040_Z().field_72450_a, _shootFrom.func_70040_Z().field_72448_b, _shootFrom.func_70040_Z().field_72449_c, 3, 5);
																			projectileLevel.func_217376_c(_entityToSpawn);
																		}
																	}
																	if (this.world instanceof World && !this.world.func_201670_d()) {
																		((World) this.world).func_184133_a(null, new BlockPos(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_()),
																				(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("fme:me1enshoot")), SoundCategory.HOSTILE, (float) 3, (float) 1);
																	} else {
																		((World) this.world).func_184134_a(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(),
																				(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("fme:me1enshoot")), SoundCategory.HOSTILE, (float) 3, (float) 1, false);
																	}
																	// Timer for shot 5, about 16 ticks in. Once the step
																	// that created it unregisters, this timer is the
																	// volley's only listener on the bus.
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
																			if ((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null) instanceof LivingEntity && entity.func_70089_S()) {
																				{
																					Entity _shootFrom = (entity);
																					World projectileLevel = _shootFrom.field_70170_p;
																					if (!projectileLevel.func_201670_d()) {
																						ProjectileEntity _entityToSpawn = new Object() {
																							public ProjectileEntity getArrow(World world, Entity shooter, float damage, int knockback) {
																								AbstractArrowEntity entityToSpawn = new Me1enProjectileItem.ArrowCustomEntity(Me1enProjectileItem.arrow, world);
																								entityToSpawn.func_212361_a(shooter);
																								entityToSpawn.func_70239_b(damage);
																								entityToSpawn.func_70240_a(knockback);
																								entityToSpawn.func_174810_b(true);
																								return entityToSpawn;
																							}
																						}.getArrow(projectileLevel, entity, 1, 0);
																						_entityToSpawn.func_70107_b(_shootFrom.func_226277_ct_(), _shootFrom.func_226280_cw_() - 0.1, _shootFrom.func_226281_cx_());
																						_entityToSpawn.func_70186_c(_shootFrom.func_70040_Z().field_72450_a, _shootFrom.func_70040_Z().field_72448_b, _shootFrom.func_70040_Z().field_72449_c, 3, 5);
																						projectileLevel.func_217376_c(_entityToSpawn);
																					}
																				}
																				if (this.world instanceof World && !this.world.func_201670_d()) {
																					((World) this.world).func_184133_a(null, new BlockPos(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_()),
																							(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("fme:me1enshoot")), SoundCategory.HOSTILE, (float) 3, (float) 1);
																				} else {
																					((World) this.world).func_184134_a(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(),
																							(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("fme:me1enshoot")), SoundCategory.HOSTILE, (float) 3, (float) 1, false);
																				}
																				// Timer for shot 6, about 20 ticks in. Raising this
																				// one wait to 6 would push shot 6, every later shot
																				// and the move 2 ticks later each.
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

																					// Shot 6 lands at about 20 ticks, the same point in
																					// the attack at which the blast branch gives its
																					// second cue.
																					private void run() {
																						if ((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null) instanceof LivingEntity && entity.func_70089_S()) {
																							{
																								Entity _shootFrom = (entity);
																								World projectileLevel = _shootFrom.field_70170_p;
																								if (!projectileLevel.func_201670_d()) {
																									ProjectileEntity _entityToSpawn = new Object() {
																										public ProjectileEntity getArrow(World world, Entity shooter, float damage, int knockback) {
																											AbstractArrowEntity entityToSpawn = new Me1enProjectileItem.ArrowCustomEntity(Me1enProjectileItem.arrow, world);
																											entityToSpawn.func_212361_a(shooter);
																											entityToSpawn.func_70239_b(damage);
																											entityToSpawn.func_70240_a(knockback);
																											entityToSpawn.func_174810_b(true);
																											return entityToSpawn;
																										}
																									}.getArrow(projectileLevel, entity, 1, 0);
																									_entityToSpawn.func_70107_b(_shootFrom.func_226277_ct_(), _shootFrom.func_226280_cw_() - 0.1, _shootFrom.func_226281_cx_());
																									_entityToSpawn.func_70186_c(_shootFrom.func_70040_Z().field_72450_a, _shootFrom.func_70040_Z().field_72448_b, _shootFrom.func_70040_Z().field_72449_c, 3, 5);
																									projectileLevel.func_217376_c(_entityToSpawn);
																								}
																							}
																							if (this.world instanceof World && !this.world.func_201670_d()) {
																								((World) this.world).func_184133_a(null, new BlockPos(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_()),
																										(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("fme:me1enshoot")), SoundCategory.HOSTILE, (float) 3, (float) 1);
																							} else {
																								((World) this.world).func_184134_a(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(),
																										(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("fme:me1enshoot")), SoundCategory.HOSTILE, (float) 3, (float) 1, false);
																							}
																							// Timer for shot 7, about 24 ticks in; shots 1 to 7
																							// span six 4-tick gaps.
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
																									if ((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null) instanceof LivingEntity && entity.func_70089_S()) {
																										{
																										Entity _shootFrom = (entity);
																										World projectileLevel = _shootFrom.field_70170_p;
																										if (!projectileLevel.func_201670_d()) {
																										ProjectileEntity _entityToSpawn = new Object() {
																										public ProjectileEntity getArrow(World world, Entity shooter, float damage, int knockback) {
																										AbstractArrowEntity entityToSpawn = new Me1enProjectileItem.ArrowCustomEntity(Me1enProjectileItem.arrow, world);
																										entityToSpawn.func_212361_a(shooter);
																										entityToSpawn.func_70239_b(damage);
																										entityToSpawn.func_70240_a(knockback);
																										entityToSpawn.func_174810_b(true);
																										return entityToSpawn;
																										}
																										}.getArrow(projectileLevel, entity, 1, 0);
																										_entityToSpawn.func_70107_b(_shootFrom.func_226277_ct_(), _shootFrom.func_226280_cw_() - 0.1, _shootFrom.func_226281_cx_());
																										_entityToSpawn.func_70186_c(_shootFrom.func_70040_Z().field_72450_a, _shootFrom.func_70040_Z().field_72448_b, _shootFrom.func_70040_Z().field_72449_c, 3, 5);
																										projectileLevel.func_217376_c(_entityToSpawn);
																										}
																										}
																										if (this.world instanceof World && !this.world.func_201670_d()) {
																										((World) this.world).func_184133_a(null, new BlockPos(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_()),
																												(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("fme:me1enshoot")), SoundCategory.HOSTILE, (float) 3, (float) 1);
																										} else {
																										((World) this.world).func_184134_a(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(),
																												(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("fme:me1enshoot")), SoundCategory.HOSTILE, (float) 3, (float) 1, false);
																										}
																										// Timer for shot 8, about 28 ticks in. This branch
																										// nests 31 timer classes in all: 28 that fire shots,
																										// then one each for the room check, the move and the
																										// closing particles.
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
																										if ((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null) instanceof LivingEntity && entity.func_70089_S()) {
																										{
																										Entity _shootFrom = (entity);
																										World projectileLevel = _shootFrom.field_70170_p;
																										if (!projectileLevel.func_201670_d()) {
																										ProjectileEntity _entityToSpawn = new Object() {
																										public ProjectileEntity getArrow(World world, Entity shooter, float damage, int knockback) {
																										AbstractArrowEntity entityToSpawn = new Me1enProjectileItem.ArrowCustomEntity(Me1enProjectileItem.arrow, world);
																										entityToSpawn.func_212361_a(shooter);
																										entityToSpawn.func_70239_b(damage);
																										entityToSpawn.func_70240_a(knockback);
																										entityToSpawn.func_174810_b(true);
																										return entityToSpawn;
																										}
																										}.getArrow(projectileLevel, entity, 1, 0);
																										_entityToSpawn.func_70107_b(_shootFrom.func_226277_ct_(), _shootFrom.func_226280_cw_() - 0.1, _shootFrom.func_226281_cx_());
																										_entityToSpawn.func_70186_c(_shootFrom.func_70040_Z().field_72450_a, _shootFrom.func_70040_Z().field_72448_b, _shootFrom.func_70040_Z().field_72449_c, 3, 5);
																										projectileLevel.func_217376_c(_entityToSpawn);
																										}
																										}
																										if (this.world instanceof World && !this.world.func_201670_d()) {
																										((World) this.world).func_184133_a(null, new BlockPos(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_()),
																												(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("fme:me1enshoot")), SoundCategory.HOSTILE, (float) 3, (float) 1);
																										} else {
																										((World) this.world).func_184134_a(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(),
																												(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("fme:me1enshoot")), SoundCategory.HOSTILE, (float) 3, (float) 1, false);
																										}
																										// Timer for shot 9, about 32 ticks in. These timers
																										// keep acting on the captured mob, and its
																										// func_70089_S() result is what can stop the chain
																										// at the next step.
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
																										if ((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null) instanceof LivingEntity && entity.func_70089_S()) {
																										{
																										Entity _shootFrom = (entity);
																										World projectileLevel = _shootFrom.field_70170_p;
																										if (!projectileLevel.func_201670_d()) {
																										ProjectileEntity _entityToSpawn = new Object() {
																										public ProjectileEntity getArrow(World world, Entity shooter, float damage, int knockback) {
																										AbstractArrowEntity entityToSpawn = new Me1enProjectileItem.ArrowCustomEntity(Me1enProjectileItem.arrow, world);
																										entityToSpawn.func_212361_a(shooter);
																										entityToSpawn.func_70239_b(damage);
																										entityToSpawn.func_70240_a(knockback);
																										entityToSpawn.func_174810_b(true);
																										return entityToSpawn;
																										}
																										}.getArrow(projectileLevel, entity, 1, 0);
																										_entityToSpawn.func_70107_b(_shootFrom.func_226277_ct_(), _shootFrom.func_226280_cw_() - 0.1, _shootFrom.func_226281_cx_());
																										_entityToSpawn.func_70186_c(_shootFrom.func_70040_Z().field_72450_a, _shootFrom.func_70040_Z().field_72448_b, _shootFrom.func_70040_Z().field_72449_c, 3, 5);
																										projectileLevel.func_217376_c(_entityToSpawn);
																										}
																										}
																										if (this.world instanceof World && !this.world.func_201670_d()) {
																										((World) this.world).func_184133_a(null, new BlockPos(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_()),
																												(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("fme:me1enshoot")), SoundCategory.HOSTILE, (float) 3, (float) 1);
																										} else {
																										((World) this.world).func_184134_a(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(),
																												(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("fme:me1enshoot")), SoundCategory.HOSTILE, (float) 3, (float) 1, false);
																										}
																										// Timer for shot 10, about 36 ticks in; shots 1 to
																										// 10 have used 9 of the 28 waits.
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
																										if ((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null) instanceof LivingEntity && entity.func_70089_S()) {
																										{
																										Entity _shootFrom = (entity);
																										World projectileLevel = _shootFrom.field_70170_p;
																										if (!projectileLevel.func_201670_d()) {
																										ProjectileEntity _entityToSpawn = new Object() {
																										public ProjectileEntity getArrow(World world, Entity shooter, float damage, int knockback) {
																										AbstractArrowEntity entityToSpawn = new Me1enProjectileItem.ArrowCustomEntity(Me1enProjectileItem.arrow, world);
																										entityToSpawn.func_212361_a(shooter);
																										entityToSpawn.func_70239_b(damage);
																										entityToSpawn.func_70240_a(knockback);
																										entityToSpawn.func_174810_b(true);
																										return entityToSpawn;
																										}
																										}.getArrow(projectileLevel, entity, 1, 0);
																										_entityToSpawn.func_70107_b(_shootFrom.func_226277_ct_(), _shootFrom.func_226280_cw_() - 0.1, _shootFrom.func_226281_cx_());
																										_entityToSpawn.func_70186_c(_shootFrom.func_70040_Z().field_72450_a, _shootFrom.func_70040_Z().field_72448_b, _shootFrom.func_70040_Z().field_72449_c, 3, 5);
																										projectileLevel.func_217376_c(_entityToSpawn);
																										}
																										}
																										if (this.world instanceof World && !this.world.func_201670_d()) {
																										((World) this.world).func_184133_a(null, new BlockPos(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_()),
																												(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("fme:me1enshoot")), SoundCategory.HOSTILE, (float) 3, (float) 1);
																										} else {
																										((World) this.world).func_184134_a(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(),
																												(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("fme:me1enshoot")), SoundCategory.HOSTILE, (float) 3, (float) 1, false);
																										}
																										// Timer for shot 11, about 40 ticks in. 18 shots and
																										// 72 ticks of waits remain before the last shot at
																										// about 112.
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
																										if ((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null) instanceof LivingEntity && entity.func_70089_S()) {
																										{
																										Entity _shootFrom = (entity);
																										World projectileLevel = _shootFrom.field_70170_p;
																										if (!projectileLevel.func_201670_d()) {
																										ProjectileEntity _entityToSpawn = new Object() {
																										public ProjectileEntity getArrow(World world, Entity shooter, float damage, int knockback) {
																										AbstractArrowEntity entityToSpawn = new Me1enProjectileItem.ArrowCustomEntity(Me1enProjectileItem.arrow, world);
																										entityToSpawn.func_212361_a(shooter);
																										entityToSpawn.func_70239_b(damage);
																										entityToSpawn.func_70240_a(knockback);
																										entityToSpawn.func_174810_b(true);
																										return entityToSpawn;
																										}
																										}.getArrow(projectileLevel, entity, 1, 0);
																										_entityToSpawn.func_70107_b(_shootFrom.func_226277_ct_(), _shootFrom.func_226280_cw_() - 0.1, _shootFrom.func_226281_cx_());
																										_entityToSpawn.func_70186_c(_shootFrom.func_70040_Z().field_72450_a, _shootFrom.func_70040_Z().field_72448_b, _shootFrom.func_70040_Z().field_72449_c, 3, 5);
																										projectileLevel.func_217376_c(_entityToSpawn);
																										}
																										}
																										if (this.world instanceof World && !this.world.func_201670_d()) {
																										((World) this.world).func_184133_a(null, new BlockPos(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_()),
																												(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("fme:me1enshoot")), SoundCategory.HOSTILE, (float) 3, (float) 1);
																										} else {
																										((World) this.world).func_184134_a(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(),
																												(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("fme:me1enshoot")), SoundCategory.HOSTILE, (float) 3, (float) 1, false);
																										}
																										// Timer for shot 12, about 44 ticks in. Each step
																										// builds its projectile before playing its sound,
																										// and a step whose projectile is skipped by
																										// func_201670_d() still plays the sound.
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
																										if ((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null) instanceof LivingEntity && entity.func_70089_S()) {
																										{
																										Entity _shootFrom = (entity);
																										World projectileLevel = _shootFrom.field_70170_p;
																										if (!projectileLevel.func_201670_d()) {
																										ProjectileEntity _entityToSpawn = new Object() {
																										public ProjectileEntity getArrow(World world, Entity shooter, float damage, int knockback) {
																										AbstractArrowEntity entityToSpawn = new Me1enProjectileItem.ArrowCustomEntity(Me1enProjectileItem.arrow, world);
																										entityToSpawn.func_212361_a(shooter);
																										entityToSpawn.func_70239_b(damage);
																										entityToSpawn.func_70240_a(knockback);
																										entityToSpawn.func_174810_b(true);
																										return entityToSpawn;
																										}
																										}.getArrow(projectileLevel, entity, 1, 0);
																										_entityToSpawn.func_70107_b(_shootFrom.func_226277_ct_(), _shootFrom.func_226280_cw_() - 0.1, _shootFrom.func_226281_cx_());
																										_entityToSpawn.func_70186_c(_shootFrom.func_70040_Z().field_72450_a, _shootFrom.func_70040_Z().field_72448_b, _shootFrom.func_70040_Z().field_72449_c, 3, 5);
																										projectileLevel.func_217376_c(_entityToSpawn);
																										}
																										}
																										if (this.world instanceof World && !this.world.func_201670_d()) {
																										((World) this.world).func_184133_a(null, new BlockPos(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_()),
																												(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("fme:me1enshoot")), SoundCategory.HOSTILE, (float) 3, (float) 1);
																										} else {
																										((World) this.world).func_184134_a(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(),
																												(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("fme:me1enshoot")), SoundCategory.HOSTILE, (float) 3, (float) 1, false);
																										}
																										// Timer for shot 13, about 48 ticks in. Its wait is
																										// stored as 4.0f and met on the fourth counted END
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
																										if ((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null) instanceof LivingEntity && entity.func_70089_S()) {
																										{
																										Entity _shootFrom = (entity);
																										World projectileLevel = _shootFrom.field_70170_p;
																										if (!projectileLevel.func_201670_d()) {
																										ProjectileEntity _entityToSpawn = new Object() {
																										public ProjectileEntity getArrow(World world, Entity shooter, float damage, int knockback) {
																										AbstractArrowEntity entityToSpawn = new Me1enProjectileItem.ArrowCustomEntity(Me1enProjectileItem.arrow, world);
																										entityToSpawn.func_212361_a(shooter);
																										entityToSpawn.func_70239_b(damage);
																										entityToSpawn.func_70240_a(knockback);
																										entityToSpawn.func_174810_b(true);
																										return entityToSpawn;
																										}
																										}.getArrow(projectileLevel, entity, 1, 0);
																										_entityToSpawn.func_70107_b(_shootFrom.func_226277_ct_(), _shootFrom.func_226280_cw_() - 0.1, _shootFrom.func_226281_cx_());
																										_entityToSpawn.func_70186_c(_shootFrom.func_70040_Z().field_72450_a, _shootFrom.func_70040_Z().field_72448_b, _shootFrom.func_70040_Z().field_72449_c, 3, 5);
																										projectileLevel.func_217376_c(_entityToSpawn);
																										}
																										}
																										if (this.world instanceof World && !this.world.func_201670_d()) {
																										((World) this.world).func_184133_a(null, new BlockPos(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_()),
																												(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("fme:me1enshoot")), SoundCategory.HOSTILE, (float) 3, (float) 1);
																										} else {
																										((World) this.world).func_184134_a(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(),
																												(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("fme:me1enshoot")), SoundCategory.HOSTILE, (float) 3, (float) 1, false);
																										}
																										// Timer for shot 14, about 52 ticks in. The 28 waits
																										// add up to 112 ticks, so this step comes just under
																										// halfway through them.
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
																										if ((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null) instanceof LivingEntity && entity.func_70089_S()) {
																										{
																										Entity _shootFrom = (entity);
																										World projectileLevel = _shootFrom.field_70170_p;
																										if (!projectileLevel.func_201670_d()) {
																										ProjectileEntity _entityToSpawn = new Object() {
																										public ProjectileEntity getArrow(World world, Entity shooter, float damage, int knockback) {
																										AbstractArrowEntity entityToSpawn = new Me1enProjectileItem.ArrowCustomEntity(Me1enProjectileItem.arrow, world);
																										entityToSpawn.func_212361_a(shooter);
																										entityToSpawn.func_70239_b(damage);
																										entityToSpawn.func_70240_a(knockback);
																										entityToSpawn.func_174810_b(true);
																										return entityToSpawn;
																										}
																										}.getArrow(projectileLevel, entity, 1, 0);
																										_entityToSpawn.func_70107_b(_shootFrom.func_226277_ct_(), _shootFrom.func_226280_cw_() - 0.1, _shootFrom.func_226281_cx_());
																										_entityToSpawn.func_70186_c(_shootFrom.func_70040_Z().field_72450_a, _shootFrom.func_70040_Z().field_72448_b, _shootFrom.func_70040_Z().field_72449_c, 3, 5);
																										projectileLevel.func_217376_c(_entityToSpawn);
																										}
																										}
																										if (this.world instanceof World && !this.world.func_201670_d()) {
																										((World) this.world).func_184133_a(null, new BlockPos(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_()),
																												(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("fme:me1enshoot")), SoundCategory.HOSTILE, (float) 3, (float) 1);
																										} else {
																										((World) this.world).func_184134_a(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(),
																												(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("fme:me1enshoot")), SoundCategory.HOSTILE, (float) 3, (float) 1, false);
																										}
																										// Timer for shot 15, about 56 ticks in, exactly
																										// halfway through the 112 ticks of waits.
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
																										if ((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null) instanceof LivingEntity && entity.func_70089_S()) {
																										{
																										Entity _shootFrom = (entity);
																										World projectileLevel = _shootFrom.field_70170_p;
																										if (!projectileLevel.func_201670_d()) {
																										ProjectileEntity _entityToSpawn = new Object() {
																										public ProjectileEntity getArrow(World world, Entity shooter, float damage, int knockback) {
																										AbstractArrowEntity entityToSpawn = new Me1enProjectileItem.ArrowCustomEntity(Me1enProjectileItem.arrow, world);
																										entityToSpawn.func_212361_a(shooter);
																										entityToSpawn.func_70239_b(damage);
																										entityToSpawn.func_70240_a(knockback);
																										entityToSpawn.func_174810_b(true);
																										return entityToSpawn;
																										}
																										}.getArrow(projectileLevel, entity, 1, 0);
																										_entityToSpawn.func_70107_b(_shootFrom.func_226277_ct_(), _shootFrom.func_226280_cw_() - 0.1, _shootFrom.func_226281_cx_());
																										_entityToSpawn.func_70186_c(_shootFrom.func_70040_Z().field_72450_a, _shootFrom.func_70040_Z().field_72448_b, _shootFrom.func_70040_Z().field_72449_c, 3, 5);
																										projectileLevel.func_217376_c(_entityToSpawn);
																										}
																										}
																										if (this.world instanceof World && !this.world.func_201670_d()) {
																										((World) this.world).func_184133_a(null, new BlockPos(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_()),
																												(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("fme:me1enshoot")), SoundCategory.HOSTILE, (float) 3, (float) 1);
																										} else {
																										((World) this.world).func_184134_a(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(),
																												(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("fme:me1enshoot")), SoundCategory.HOSTILE, (float) 3, (float) 1, false);
																										}
																										// Timer for shot 16, about 60 ticks in. If the mob
																										// loses its target, the counter stops rising as well
																										// as the volley, because the increment in
																										// executeProcedure uses the same target test.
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
																										if ((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null) instanceof LivingEntity && entity.func_70089_S()) {
																										{
																										Entity _shootFrom = (entity);
																										World projectileLevel = _shootFrom.field_70170_p;
																										if (!projectileLevel.func_201670_d()) {
																										ProjectileEntity _entityToSpawn = new Object() {
																										public ProjectileEntity getArrow(World world, Entity shooter, float damage, int knockback) {
																										AbstractArrowEntity entityToSpawn = new Me1enProjectileItem.ArrowCustomEntity(Me1enProjectileItem.arrow, world);
																										entityToSpawn.func_212361_a(shooter);
																										entityToSpawn.func_70239_b(damage);
																										entityToSpawn.func_70240_a(knockback);
																										entityToSpawn.func_174810_b(true);
																										return entityToSpawn;
																										}
																										}.getArrow(projectileLevel, entity, 1, 0);
																										_entityToSpawn.func_70107_b(_shootFrom.func_226277_ct_(), _shootFrom.func_226280_cw_() - 0.1, _shootFrom.func_226281_cx_());
																										_entityToSpawn.func_70186_c(_shootFrom.func_70040_Z().field_72450_a, _shootFrom.func_70040_Z().field_72448_b, _shootFrom.func_70040_Z().field_72449_c, 3, 5);
																										projectileLevel.func_217376_c(_entityToSpawn);
																										}
																										}
																										if (this.world instanceof World && !this.world.func_201670_d()) {
																										((World) this.world).func_184133_a(null, new BlockPos(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_()),
																												(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("fme:me1enshoot")), SoundCategory.HOSTILE, (float) 3, (float) 1);
																										} else {
																										((World) this.world).func_184134_a(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(),
																												(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("fme:me1enshoot")), SoundCategory.HOSTILE, (float) 3, (float) 1, false);
																										}
																										// Timer for shot 17, about 64 ticks in. Each step
																										// acts on the mob captured at the start, never on
																										// whichever entity a later executeProcedure call
																										// passes.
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
																										if ((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null) instanceof LivingEntity && entity.func_70089_S()) {
																										{
																										Entity _shootFrom = (entity);
																										World projectileLevel = _shootFrom.field_70170_p;
																										if (!projectileLevel.func_201670_d()) {
																										ProjectileEntity _entityToSpawn = new Object() {
																										public ProjectileEntity getArrow(World world, Entity shooter, float damage, int knockback) {
																										AbstractArrowEntity entityToSpawn = new Me1enProjectileItem.ArrowCustomEntity(Me1enProjectileItem.arrow, world);
																										entityToSpawn.func_212361_a(shooter);
																										entityToSpawn.func_70239_b(damage);
																										entityToSpawn.func_70240_a(knockback);
																										entityToSpawn.func_174810_b(true);
																										return entityToSpawn;
																										}
																										}.getArrow(projectileLevel, entity, 1, 0);
																										_entityToSpawn.func_70107_b(_shootFrom.func_226277_ct_(), _shootFrom.func_226280_cw_() - 0.1, _shootFrom.func_226281_cx_());
																										_entityToSpawn.func_70186_c(_shootFrom.func_70040_Z().field_72450_a, _shootFrom.func_70040_Z().field_72448_b, _shootFrom.func_70040_Z().field_72449_c, 3, 5);
																										projectileLevel.func_217376_c(_entityToSpawn);
																										}
																										}
																										if (this.world instanceof World && !this.world.func_201670_d()) {
																										((World) this.world).func_184133_a(null, new BlockPos(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_()),
																												(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("fme:me1enshoot")), SoundCategory.HOSTILE, (float) 3, (float) 1);
																										} else {
																										((World) this.world).func_184134_a(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(),
																												(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("fme:me1enshoot")), SoundCategory.HOSTILE, (float) 3, (float) 1, false);
																										}
																										// Timer for shot 18, about 68 ticks in; eleven shots
																										// remain, the last at about 112.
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
																										if ((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null) instanceof LivingEntity && entity.func_70089_S()) {
																										{
																										Entity _shootFrom = (entity);
																										World projectileLevel = _shootFrom.field_70170_p;
																										if (!projectileLevel.func_201670_d()) {
																										ProjectileEntity _entityToSpawn = new Object() {
																										public ProjectileEntity getArrow(World world, Entity shooter, float damage, int knockback) {
																										AbstractArrowEntity entityToSpawn = new Me1enProjectileItem.ArrowCustomEntity(Me1enProjectileItem.arrow, world);
																										entityToSpawn.func_212361_a(shooter);
																										entityToSpawn.func_70239_b(damage);
																										entityToSpawn.func_70240_a(knockback);
																										entityToSpawn.func_174810_b(true);
																										return entityToSpawn;
																										}
																										}.getArrow(projectileLevel, entity, 1, 0);
																										_entityToSpawn.func_70107_b(_shootFrom.func_226277_ct_(), _shootFrom.func_226280_cw_() - 0.1, _shootFrom.func_226281_cx_());
																										_entityToSpawn.func_70186_c(_shootFrom.func_70040_Z().field_72450_a, _shootFrom.func_70040_Z().field_72448_b, _shootFrom.func_70040_Z().field_72449_c, 3, 5);
																										projectileLevel.func_217376_c(_entityToSpawn);
																										}
																										}
																										if (this.world instanceof World && !this.world.func_201670_d()) {
																										((World) this.world).func_184133_a(null, new BlockPos(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_()),
																												(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("fme:me1enshoot")), SoundCategory.HOSTILE, (float) 3, (float) 1);
																										} else {
																										((World) this.world).func_184134_a(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(),
																												(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("fme:me1enshoot")), SoundCategory.HOSTILE, (float) 3, (float) 1, false);
																										}
																										// Timer for shot 19, about 72 ticks in. The sound is
																										// placed at the mob's block position, so a mob at x
																										// -3.2 plays it from block x -4, because BlockPos
																										// floors.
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
																										if ((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null) instanceof LivingEntity && entity.func_70089_S()) {
																										{
																										Entity _shootFrom = (entity);
																										World projectileLevel = _shootFrom.field_70170_p;
																										if (!projectileLevel.func_201670_d()) {
																										ProjectileEntity _entityToSpawn = new Object() {
																										public ProjectileEntity getArrow(World world, Entity shooter, float damage, int knockback) {
																										AbstractArrowEntity entityToSpawn = new Me1enProjectileItem.ArrowCustomEntity(Me1enProjectileItem.arrow, world);
																										entityToSpawn.func_212361_a(shooter);
																										entityToSpawn.func_70239_b(damage);
																										entityToSpawn.func_70240_a(knockback);
																										entityToSpawn.func_174810_b(true);
																										return entityToSpawn;
																										}
																										}.getArrow(projectileLevel, entity, 1, 0);
																										_entityToSpawn.func_70107_b(_shootFrom.func_226277_ct_(), _shootFrom.func_226280_cw_() - 0.1, _shootFrom.func_226281_cx_());
																										_entityToSpawn.func_70186_c(_shootFrom.func_70040_Z().field_72450_a, _shootFrom.func_70040_Z().field_72448_b, _shootFrom.func_70040_Z().field_72449_c, 3, 5);
																										projectileLevel.func_217376_c(_entityToSpawn);
																										}
																										}
																										if (this.world instanceof World && !this.world.func_201670_d()) {
																										((World) this.world).func_184133_a(null, new BlockPos(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_()),
																												(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("fme:me1enshoot")), SoundCategory.HOSTILE, (float) 3, (float) 1);
																										} else {
																										((World) this.world).func_184134_a(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(),
																												(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("fme:me1enshoot")), SoundCategory.HOSTILE, (float) 3, (float) 1, false);
																										}
																										// Timer for shot 20, about 76 ticks in. By now up to
																										// twenty projectiles have been spawned, each with
																										// damage argument 1.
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
																										if ((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null) instanceof LivingEntity && entity.func_70089_S()) {
																										{
																										Entity _shootFrom = (entity);
																										World projectileLevel = _shootFrom.field_70170_p;
																										if (!projectileLevel.func_201670_d()) {
																										ProjectileEntity _entityToSpawn = new Object() {
																										public ProjectileEntity getArrow(World world, Entity shooter, float damage, int knockback) {
																										AbstractArrowEntity entityToSpawn = new Me1enProjectileItem.ArrowCustomEntity(Me1enProjectileItem.arrow, world);
																										entityToSpawn.func_212361_a(shooter);
																										entityToSpawn.func_70239_b(damage);
																										entityToSpawn.func_70240_a(knockback);
																										entityToSpawn.func_174810_b(true);
																										return entityToSpawn;
																										}
																										}.getArrow(projectileLevel, entity, 1, 0);
																										_entityToSpawn.func_70107_b(_shootFrom.func_226277_ct_(), _shootFrom.func_226280_cw_() - 0.1, _shootFrom.func_226281_cx_());
																										_entityToSpawn.func_70186_c(_shootFrom.func_70040_Z().field_72450_a, _shootFrom.func_70040_Z().field_72448_b, _shootFrom.func_70040_Z().field_72449_c, 3, 5);
																										projectileLevel.func_217376_c(_entityToSpawn);
																										}
																										}
																										if (this.world instanceof World && !this.world.func_201670_d()) {
																										((World) this.world).func_184133_a(null, new BlockPos(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_()),
																												(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("fme:me1enshoot")), SoundCategory.HOSTILE, (float) 3, (float) 1);
																										} else {
																										((World) this.world).func_184134_a(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(),
																												(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("fme:me1enshoot")), SoundCategory.HOSTILE, (float) 3, (float) 1, false);
																										}
																										// Timer for shot 21, about 80 ticks in, the same
																										// point at which the blast branch gives its last
																										// warning cue.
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
																										if ((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null) instanceof LivingEntity && entity.func_70089_S()) {
																										{
																										Entity _shootFrom = (entity);
																										World projectileLevel = _shootFrom.field_70170_p;
																										if (!projectileLevel.func_201670_d()) {
																										ProjectileEntity _entityToSpawn = new Object() {
																										public ProjectileEntity getArrow(World world, Entity shooter, float damage, int knockback) {
																										AbstractArrowEntity entityToSpawn = new Me1enProjectileItem.ArrowCustomEntity(Me1enProjectileItem.arrow, world);
																										entityToSpawn.func_212361_a(shooter);
																										entityToSpawn.func_70239_b(damage);
																										entityToSpawn.func_70240_a(knockback);
																										entityToSpawn.func_174810_b(true);
																										return entityToSpawn;
																										}
																										}.getArrow(projectileLevel, entity, 1, 0);
																										_entityToSpawn.func_70107_b(_shootFrom.func_226277_ct_(), _shootFrom.func_226280_cw_() - 0.1, _shootFrom.func_226281_cx_());
																										_entityToSpawn.func_70186_c(_shootFrom.func_70040_Z().field_72450_a, _shootFrom.func_70040_Z().field_72448_b, _shootFrom.func_70040_Z().field_72449_c, 3, 5);
																										projectileLevel.func_217376_c(_entityToSpawn);
																										}
																										}
																										if (this.world instanceof World && !this.world.func_201670_d()) {
																										((World) this.world).func_184133_a(null, new BlockPos(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_()),
																												(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("fme:me1enshoot")), SoundCategory.HOSTILE, (float) 3, (float) 1);
																										} else {
																										((World) this.world).func_184134_a(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(),
																												(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("fme:me1enshoot")), SoundCategory.HOSTILE, (float) 3, (float) 1, false);
																										}
																										// Timer for shot 22, about 84 ticks in. Spawned
																										// projectiles are not tracked by this code, so a
																										// volley that stops early leaves its earlier shots
																										// in flight.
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
																										if ((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null) instanceof LivingEntity && entity.func_70089_S()) {
																										{
																										Entity _shootFrom = (entity);
																										World projectileLevel = _shootFrom.field_70170_p;
																										if (!projectileLevel.func_201670_d()) {
																										ProjectileEntity _entityToSpawn = new Object() {
																										public ProjectileEntity getArrow(World world, Entity shooter, float damage, int knockback) {
																										AbstractArrowEntity entityToSpawn = new Me1enProjectileItem.ArrowCustomEntity(Me1enProjectileItem.arrow, world);
																										entityToSpawn.func_212361_a(shooter);
																										entityToSpawn.func_70239_b(damage);
																										entityToSpawn.func_70240_a(knockback);
																										entityToSpawn.func_174810_b(true);
																										return entityToSpawn;
																										}
																										}.getArrow(projectileLevel, entity, 1, 0);
																										_entityToSpawn.func_70107_b(_shootFrom.func_226277_ct_(), _shootFrom.func_226280_cw_() - 0.1, _shootFrom.func_226281_cx_());
																										_entityToSpawn.func_70186_c(_shootFrom.func_70040_Z().field_72450_a, _shootFrom.func_70040_Z().field_72448_b, _shootFrom.func_70040_Z().field_72449_c, 3, 5);
																										projectileLevel.func_217376_c(_entityToSpawn);
																										}
																										}
																										if (this.world instanceof World && !this.world.func_201670_d()) {
																										((World) this.world).func_184133_a(null, new BlockPos(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_()),
																												(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("fme:me1enshoot")), SoundCategory.HOSTILE, (float) 3, (float) 1);
																										} else {
																										((World) this.world).func_184134_a(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(),
																												(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("fme:me1enshoot")), SoundCategory.HOSTILE, (float) 3, (float) 1, false);
																										}
																										// Timer for shot 23, about 88 ticks in; six shots
																										// remain, each gated by the check in its own step.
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
																										if ((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null) instanceof LivingEntity && entity.func_70089_S()) {
																										{
																										Entity _shootFrom = (entity);
																										World projectileLevel = _shootFrom.field_70170_p;
																										if (!projectileLevel.func_201670_d()) {
																										ProjectileEntity _entityToSpawn = new Object() {
																										public ProjectileEntity getArrow(World world, Entity shooter, float damage, int knockback) {
																										AbstractArrowEntity entityToSpawn = new Me1enProjectileItem.ArrowCustomEntity(Me1enProjectileItem.arrow, world);
																										entityToSpawn.func_212361_a(shooter);
																										entityToSpawn.func_70239_b(damage);
																										entityToSpawn.func_70240_a(knockback);
																										entityToSpawn.func_174810_b(true);
																										return entityToSpawn;
																										}
																										}.getArrow(projectileLevel, entity, 1, 0);
																										_entityToSpawn.func_70107_b(_shootFrom.func_226277_ct_(), _shootFrom.func_226280_cw_() - 0.1, _shootFrom.func_226281_cx_());
																										_entityToSpawn.func_70186_c(_shootFrom.func_70040_Z().field_72450_a, _shootFrom.func_70040_Z().field_72448_b, _shootFrom.func_70040_Z().field_72449_c, 3, 5);
																										projectileLevel.func_217376_c(_entityToSpawn);
																										}
																										}
																										if (this.world instanceof World && !this.world.func_201670_d()) {
																										((World) this.world).func_184133_a(null, new BlockPos(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_()),
																												(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("fme:me1enshoot")), SoundCategory.HOSTILE, (float) 3, (float) 1);
																										} else {
																										((World) this.world).func_184134_a(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(),
																												(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("fme:me1enshoot")), SoundCategory.HOSTILE, (float) 3, (float) 1, false);
																										}
																										// Timer for shot 24, about 92 ticks in. A counter
																										// climbing once per tick stands near 92 here and
																										// will still be short of 300 when this chain ends at
																										// about 152.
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
																										if ((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null) instanceof LivingEntity && entity.func_70089_S()) {
																										{
																										Entity _shootFrom = (entity);
																										World projectileLevel = _shootFrom.field_70170_p;
																										if (!projectileLevel.func_201670_d()) {
																										ProjectileEntity _entityToSpawn = new Object() {
																										public ProjectileEntity getArrow(World world, Entity shooter, float damage, int knockback) {
																										AbstractArrowEntity entityToSpawn = new Me1enProjectileItem.ArrowCustomEntity(Me1enProjectileItem.arrow, world);
																										entityToSpawn.func_212361_a(shooter);
																										entityToSpawn.func_70239_b(damage);
																										entityToSpawn.func_70240_a(knockback);
																										entityToSpawn.func_174810_b(true);
																										return entityToSpawn;
																										}
																										}.getArrow(projectileLevel, entity, 1, 0);
																										_entityToSpawn.func_70107_b(_shootFrom.func_226277_ct_(), _shootFrom.func_226280_cw_() - 0.1, _shootFrom.func_226281_cx_());
																										_entityToSpawn.func_70186_c(_shootFrom.func_70040_Z().field_72450_a, _shootFrom.func_70040_Z().field_72448_b, _shootFrom.func_70040_Z().field_72449_c, 3, 5);
																										projectileLevel.func_217376_c(_entityToSpawn);
																										}
																										}
																										if (this.world instanceof World && !this.world.func_201670_d()) {
																										((World) this.world).func_184133_a(null, new BlockPos(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_()),
																												(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("fme:me1enshoot")), SoundCategory.HOSTILE, (float) 3, (float) 1);
																										} else {
																										((World) this.world).func_184134_a(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(),
																												(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("fme:me1enshoot")), SoundCategory.HOSTILE, (float) 3, (float) 1, false);
																										}
																										// Timer for shot 25, about 96 ticks in; four shots
																										// remain after this one.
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
																										if ((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null) instanceof LivingEntity && entity.func_70089_S()) {
																										{
																										Entity _shootFrom = (entity);
																										World projectileLevel = _shootFrom.field_70170_p;
																										if (!projectileLevel.func_201670_d()) {
																										ProjectileEntity _entityToSpawn = new Object() {
																										public ProjectileEntity getArrow(World world, Entity shooter, float damage, int knockback) {
																										AbstractArrowEntity entityToSpawn = new Me1enProjectileItem.ArrowCustomEntity(Me1enProjectileItem.arrow, world);
																										entityToSpawn.func_212361_a(shooter);
																										entityToSpawn.func_70239_b(damage);
																										entityToSpawn.func_70240_a(knockback);
																										entityToSpawn.func_174810_b(true);
																										return entityToSpawn;
																										}
																										}.getArrow(projectileLevel, entity, 1, 0);
																										_entityToSpawn.func_70107_b(_shootFrom.func_226277_ct_(), _shootFrom.func_226280_cw_() - 0.1, _shootFrom.func_226281_cx_());
																										_entityToSpawn.func_70186_c(_shootFrom.func_70040_Z().field_72450_a, _shootFrom.func_70040_Z().field_72448_b, _shootFrom.func_70040_Z().field_72449_c, 3, 5);
																										projectileLevel.func_217376_c(_entityToSpawn);
																										}
																										}
																										if (this.world instanceof World && !this.world.func_201670_d()) {
																										((World) this.world).func_184133_a(null, new BlockPos(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_()),
																												(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("fme:me1enshoot")), SoundCategory.HOSTILE, (float) 3, (float) 1);
																										} else {
																										((World) this.world).func_184134_a(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(),
																												(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("fme:me1enshoot")), SoundCategory.HOSTILE, (float) 3, (float) 1, false);
																										}
																										// Timer for shot 26, about 100 ticks in, when the
																										// blast branch would be firing its four projectiles.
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
																										if ((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null) instanceof LivingEntity && entity.func_70089_S()) {
																										{
																										Entity _shootFrom = (entity);
																										World projectileLevel = _shootFrom.field_70170_p;
																										if (!projectileLevel.func_201670_d()) {
																										ProjectileEntity _entityToSpawn = new Object() {
																										public ProjectileEntity getArrow(World world, Entity shooter, float damage, int knockback) {
																										AbstractArrowEntity entityToSpawn = new Me1enProjectileItem.ArrowCustomEntity(Me1enProjectileItem.arrow, world);
																										entityToSpawn.func_212361_a(shooter);
																										entityToSpawn.func_70239_b(damage);
																										entityToSpawn.func_70240_a(knockback);
																										entityToSpawn.func_174810_b(true);
																										return entityToSpawn;
																										}
																										}.getArrow(projectileLevel, entity, 1, 0);
																										_entityToSpawn.func_70107_b(_shootFrom.func_226277_ct_(), _shootFrom.func_226280_cw_() - 0.1, _shootFrom.func_226281_cx_());
																										_entityToSpawn.func_70186_c(_shootFrom.func_70040_Z().field_72450_a, _shootFrom.func_70040_Z().field_72448_b, _shootFrom.func_70040_Z().field_72449_c, 3, 5);
																										projectileLevel.func_217376_c(_entityToSpawn);
																										}
																										}
																										if (this.world instanceof World && !this.world.func_201670_d()) {
																										((World) this.world).func_184133_a(null, new BlockPos(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_()),
																												(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("fme:me1enshoot")), SoundCategory.HOSTILE, (float) 3, (float) 1);
																										} else {
																										((World) this.world).func_184134_a(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(),
																												(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("fme:me1enshoot")), SoundCategory.HOSTILE, (float) 3, (float) 1, false);
																										}
																										// Timer for shot 27, about 104 ticks in.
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
																										if ((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null) instanceof LivingEntity && entity.func_70089_S()) {
																										{
																										Entity _shootFrom = (entity);
																										World projectileLevel = _shootFrom.field_70170_p;
																										if (!projectileLevel.func_201670_d()) {
																										ProjectileEntity _entityToSpawn = new Object() {
																										public ProjectileEntity getArrow(World world, Entity shooter, float damage, int knockback) {
																										AbstractArrowEntity entityToSpawn = new Me1enProjectileItem.ArrowCustomEntity(Me1enProjectileItem.arrow, world);
																										entityToSpawn.func_212361_a(shooter);
																										entityToSpawn.func_70239_b(damage);
																										entityToSpawn.func_70240_a(knockback);
																										entityToSpawn.func_174810_b(true);
																										return entityToSpawn;
																										}
																										}.getArrow(projectileLevel, entity, 1, 0);
																										_entityToSpawn.func_70107_b(_shootFrom.func_226277_ct_(), _shootFrom.func_226280_cw_() - 0.1, _shootFrom.func_226281_cx_());
																										_entityToSpawn.func_70186_c(_shootFrom.func_70040_Z().field_72450_a, _shootFrom.func_70040_Z().field_72448_b, _shootFrom.func_70040_Z().field_72449_c, 3, 5);
																										projectileLevel.func_217376_c(_entityToSpawn);
																										}
																										}
																										if (this.world instanceof World && !this.world.func_201670_d()) {
																										((World) this.world).func_184133_a(null, new BlockPos(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_()),
																												(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("fme:me1enshoot")), SoundCategory.HOSTILE, (float) 3, (float) 1);
																										} else {
																										((World) this.world).func_184134_a(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(),
																												(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("fme:me1enshoot")), SoundCategory.HOSTILE, (float) 3, (float) 1, false);
																										}
																										// Timer for shot 28, about 108 ticks in; only one
																										// shot timer follows.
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
																										if ((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null) instanceof LivingEntity && entity.func_70089_S()) {
																										{
																										Entity _shootFrom = (entity);
																										World projectileLevel = _shootFrom.field_70170_p;
																										if (!projectileLevel.func_201670_d()) {
																										ProjectileEntity _entityToSpawn = new Object() {
																										public ProjectileEntity getArrow(World world, Entity shooter, float damage, int knockback) {
																										AbstractArrowEntity entityToSpawn = new Me1enProjectileItem.ArrowCustomEntity(Me1enProjectileItem.arrow, world);
																										entityToSpawn.func_212361_a(shooter);
																										entityToSpawn.func_70239_b(damage);
																										entityToSpawn.func_70240_a(knockback);
																										entityToSpawn.func_174810_b(true);
																										return entityToSpawn;
																										}
																										}.getArrow(projectileLevel, entity, 1, 0);
																										_entityToSpawn.func_70107_b(_shootFrom.func_226277_ct_(), _shootFrom.func_226280_cw_() - 0.1, _shootFrom.func_226281_cx_());
																										_entityToSpawn.func_70186_c(_shootFrom.func_70040_Z().field_72450_a, _shootFrom.func_70040_Z().field_72448_b, _shootFrom.func_70040_Z().field_72449_c, 3, 5);
																										projectileLevel.func_217376_c(_entityToSpawn);
																										}
																										}
																										if (this.world instanceof World && !this.world.func_201670_d()) {
																										((World) this.world).func_184133_a(null, new BlockPos(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_()),
																												(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("fme:me1enshoot")), SoundCategory.HOSTILE, (float) 3, (float) 1);
																										} else {
																										((World) this.world).func_184134_a(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(),
																												(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("fme:me1enshoot")), SoundCategory.HOSTILE, (float) 3, (float) 1, false);
																										}
																										// Timer for shot 29, the last, about 112 ticks in.
																										// Its step starts a 38-tick wait instead of another
																										// 4-tick one.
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
																										if ((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null) instanceof LivingEntity && entity.func_70089_S()) {
																										{
																										Entity _shootFrom = (entity);
																										World projectileLevel = _shootFrom.field_70170_p;
																										if (!projectileLevel.func_201670_d()) {
																										ProjectileEntity _entityToSpawn = new Object() {
																										public ProjectileEntity getArrow(World world, Entity shooter, float damage, int knockback) {
																										AbstractArrowEntity entityToSpawn = new Me1enProjectileItem.ArrowCustomEntity(Me1enProjectileItem.arrow, world);
																										entityToSpawn.func_212361_a(shooter);
																										entityToSpawn.func_70239_b(damage);
																										entityToSpawn.func_70240_a(knockback);
																										entityToSpawn.func_174810_b(true);
																										return entityToSpawn;
																										}
																										}.getArrow(projectileLevel, entity, 1, 0);
																										_entityToSpawn.func_70107_b(_shootFrom.func_226277_ct_(), _shootFrom.func_226280_cw_() - 0.1, _shootFrom.func_226281_cx_());
																										_entityToSpawn.func_70186_c(_shootFrom.func_70040_Z().field_72450_a, _shootFrom.func_70040_Z().field_72448_b, _shootFrom.func_70040_Z().field_72449_c, 3, 5);
																										projectileLevel.func_217376_c(_entityToSpawn);
																										}
																										}
																										if (this.world instanceof World && !this.world.func_201670_d()) {
																										((World) this.world).func_184133_a(null, new BlockPos(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_()),
																												(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("fme:me1enshoot")), SoundCategory.HOSTILE, (float) 3, (float) 1);
																										} else {
																										((World) this.world).func_184134_a(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(),
																												(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("fme:me1enshoot")), SoundCategory.HOSTILE, (float) 3, (float) 1, false);
																										}
																										// Started with 38, the longest wait in this branch.
																										// Its run() checks for room about 150 ticks after
																										// the call, 38 after shot 29.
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

																										// Traces in the target's own world from its
																										// func_174824_e(1f) point to that point plus 10
																										// times its func_70676_i(1f) vector, using
																										// BlockMode.OUTLINE and FluidMode.NONE, and takes x
																										// and z from func_216350_a(). The y of both tested
																										// blocks comes from the target's func_226278_cu_(),
																										// not from the hit. A target at y 64.3 with hit
																										// column (12, 30) tests (12, 65, 30) and (12, 66,
																										// 30) in this.world, and both must give
																										// func_200132_m() false. A failed check ends the
																										// branch.
																										private void run() {
																										// only blink when the spot the target is looking at has room above it
																										if ((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null) instanceof LivingEntity && entity.func_70089_S()
																												&& !this.world.func_180495_p(new BlockPos(
																														(entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).field_70170_p
																																.func_217299_a(new RayTraceContext((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_174824_e(1f),
																																		(entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_174824_e(1f).func_72441_c(
																																				(entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_70676_i(1f).field_72450_a * 10,
																																				(entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_70676_i(1f).field_72448_b * 10,
																																				(entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_70676_i(1f).field_72449_c * 10),
																																		RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE,
																																		(entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null)))
																																.func_216350_a().func_177958_n(),
																														(entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226278_cu_() + 1,
																														(entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).field_70170_p
																																.func_217299_a(new RayTraceContext((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_174824_e(1f),
																																		(entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_174824_e(1f).func_72441_c(
																																				(entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_70676_i(1f).field_72450_a * 10,
																																				(entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_70676_i(1f).field_72448_b * 10,
																																				(entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_70676_i(1f).field_72449_c * 10),
																																		RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE,
																																		(entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null)))
																																.func_216350_a().func_177952_p()))
																														.func_200132_m()
																												&& !this.world.func_180495_p(new BlockPos(
																														(entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).field_70170_p
																																.func_217299_a(new RayTraceContext((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_174824_e(1f),
																																		(entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_174824_e(1f).func_72441_c(
																																				(entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_70676_i(1f).field_72450_a * 10,
																																				(entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_70676_i(1f).field_72448_b * 10,
																																				(entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_70676_i(1f).field_72449_c * 10),
																																		RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE,
																																		(entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null)))
																																.func_216350_a().func_177958_n(),
																														(entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226278_cu_() + 2,
																														(entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).field_70170_p
																																.func_217299_a(new RayTraceContext((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_174824_e(1f),
																																		(entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_174824_e(1f).func_72441_c(
																																				(entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_70676_i(1f).field_72450_a * 10,
																																				(entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_70676_i(1f).field_72448_b * 10,
																																				(entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_70676_i(1f).field_72449_c * 10),
																																		RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE,
																																		(entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null)))
																																.func_216350_a().func_177952_p()))
																														.func_200132_m()) {
																										// Marks the mob's position before the move with 15
																										// field_197616_i particles, one tick before the mob
																										// leaves it, and only in a ServerWorld.
																										if (this.world instanceof ServerWorld) {
																										((ServerWorld) this.world).func_195598_a(ParticleTypes.field_197616_i, entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(), (int) 15, 0, 0, 0, 1);
																										}
																										// Plays "entity.enderman.teleport" at the old
																										// position about 150 ticks in; the move itself waits
																										// for the next step.
																										if (this.world instanceof World && !this.world.func_201670_d()) {
																										((World) this.world).func_184133_a(null, new BlockPos(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_()),
																												(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.enderman.teleport")), SoundCategory.HOSTILE, (float) 3, (float) 1);
																										} else {
																										((World) this.world).func_184134_a(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(),
																												(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.enderman.teleport")), SoundCategory.HOSTILE, (float) 3, (float) 1, false);
																										}
																										// One counted tick later the trace is run again and
																										// the mob is moved, so the sound and particles here
																										// lead the move by a tick.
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

																										// The move needs a living target and entity, and the trace is
																										// run again from the target's position and facing at
																										// this tick. The destination therefore equals the
																										// spot tested one tick earlier only if the target
																										// has not moved or turned in between. y is the
																										// target's func_226278_cu_() + 1.5, so a target at
																										// 64.0 gives 65.5, inside the lower of the two
																										// tested blocks. x and z are whole block
																										// coordinates, so a hit column of 12 puts the entity
																										// at x 12.0, on the block's edge rather than its
																										// centre.
																										private void run() {
																										// If the target is gone or func_70089_S() is false
																										// by now, the move is skipped, but the particle
																										// timer created after this if still runs a tick
																										// later.
																										if ((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null) instanceof LivingEntity && entity.func_70089_S()) {
																										Entity _ent = (entity);
																										// The x and z passed here come from two separate
																										// traces built in this same call from the same
																										// target state, so both describe a single hit.
																										_ent.func_70634_a(
																												(entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).field_70170_p
																														.func_217299_a(new RayTraceContext((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_174824_e(1f),
																																(entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_174824_e(1f).func_72441_c(
																																		(entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_70676_i(1f).field_72450_a * 10,
																																		(entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_70676_i(1f).field_72448_b * 10,
																																		(entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_70676_i(1f).field_72449_c * 10),
																																RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE,
																																(entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null)))
																														.func_216350_a().func_177958_n(),
																												(entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226278_cu_() + 1.5,
																												(entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).field_70170_p
																														.func_217299_a(new RayTraceContext((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_174824_e(1f),
																																(entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_174824_e(1f).func_72441_c(
																																		(entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_70676_i(1f).field_72450_a * 10,
																																		(entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_70676_i(1f).field_72448_b * 10,
																																		(entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_70676_i(1f).field_72449_c * 10),
																																RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE,
																																(entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null)))
																														.func_216350_a().func_177952_p());
																										if (_ent instanceof ServerPlayerEntity) {
																										((ServerPlayerEntity) _ent).field_71135_a.func_175089_a(
																												(entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).field_70170_p
																														.func_217299_a(new RayTraceContext((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_174824_e(1f),
																																(entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_174824_e(1f).func_72441_c(
																																		(entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_70676_i(1f).field_72450_a * 10,
																																		(entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_70676_i(1f).field_72448_b * 10,
																																		(entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_70676_i(1f).field_72449_c * 10),
																																RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE,
																																(entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null)))
																														.func_216350_a().func_177958_n(),
																												(entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226278_cu_() + 1.5,
																												(entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).field_70170_p
																														.func_217299_a(new RayTraceContext((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_174824_e(1f),
																																(entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_174824_e(1f).func_72441_c(
																																		(entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_70676_i(1f).field_72450_a * 10,
																																		(entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_70676_i(1f).field_72448_b * 10,
																																		(entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_70676_i(1f).field_72449_c * 10),
																																RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE,
																																(entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null)))
																														.func_216350_a().func_177952_p(),
																												_ent.field_70177_z, _ent.field_70125_A, Collections.emptySet());
																										}
																										}
																										// Created whether or not the move happened, one
																										// counted tick after the move step. Its particles
																										// appear wherever the mob is then, which is the new
																										// spot if it moved.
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

																										// Last step of the volley branch. It has no target
																										// or func_70089_S() check and creates no further
																										// timer.
																										private void run() {
																										if (this.world instanceof ServerWorld) {
																										((ServerWorld) this.world).func_195598_a(ParticleTypes.field_197616_i, entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(), (int) 15, 0, 0, 0, 1);
																										}
																										// After this unregister, nothing from this volley
																										// stays on the bus.
																										MinecraftForge.EVENT_BUS.unregister(this);
																										}
																										}.start(this.world, 1);
																										// Removes the move step after it has registered the
																										// closing particle timer.
																										MinecraftForge.EVENT_BUS.unregister(this);
																										}
																										}.start(this.world, 1);
																										}
																										// Removes the room-check timer. It is reached even
																										// when the check fails, so a failed check leaves no
																										// timer from this attack registered.
																										MinecraftForge.EVENT_BUS.unregister(this);
																										}
																										}.start(this.world, 38);
																										}
																										// Removes the shot-29 timer after it has, when its
																										// check passed, registered the 38-tick wait.
																										MinecraftForge.EVENT_BUS.unregister(this);
																										}
																										}.start(this.world, 4);
																										}
																										MinecraftForge.EVENT_BUS.unregister(this);
																										}
																										}.start(this.world, 4);
																										}
																										MinecraftForge.EVENT_BUS.unregister(this);
																										}
																										}.start(this.world, 4);
																										}
																										MinecraftForge.EVENT_BUS.unregister(this);
																										}
																										}.start(this.world, 4);
																										}
																										MinecraftForge.EVENT_BUS.unregister(this);
																										}
																										}.start(this.world, 4);
																										}
																										MinecraftForge.EVENT_BUS.unregister(this);
																										}
																										}.start(this.world, 4);
																										}
																										MinecraftForge.EVENT_BUS.unregister(this);
																										}
																										}.start(this.world, 4);
																										}
																										MinecraftForge.EVENT_BUS.unregister(this);
																										}
																										}.start(this.world, 4);
																										}
																										MinecraftForge.EVENT_BUS.unregister(this);
																										}
																										}.start(this.world, 4);
																										}
																										MinecraftForge.EVENT_BUS.unregister(this);
																										}
																										}.start(this.world, 4);
																										}
																										MinecraftForge.EVENT_BUS.unregister(this);
																										}
																										}.start(this.world, 4);
																										}
																										MinecraftForge.EVENT_BUS.unregister(this);
																										}
																										}.start(this.world, 4);
																										}
																										MinecraftForge.EVENT_BUS.unregister(this);
																										}
																										}.start(this.world, 4);
																										}
																										MinecraftForge.EVENT_BUS.unregister(this);
																										}
																										}.start(this.world, 4);
																										}
																										MinecraftForge.EVENT_BUS.unregister(this);
																										}
																										}.start(this.world, 4);
																										}
																										MinecraftForge.EVENT_BUS.unregister(this);
																										}
																										}.start(this.world, 4);
																										}
																										MinecraftForge.EVENT_BUS.unregister(this);
																										}
																										}.start(this.world, 4);
																										}
																										MinecraftForge.EVENT_BUS.unregister(this);
																										}
																										}.start(this.world, 4);
																										}
																										MinecraftForge.EVENT_BUS.unregister(this);
																										}
																										}.start(this.world, 4);
																										}
																										MinecraftForge.EVENT_BUS.unregister(this);
																										}
																										}.start(this.world, 4);
																										}
																										MinecraftForge.EVENT_BUS.unregister(this);
																										}
																										}.start(this.world, 4);
																										}
																										MinecraftForge.EVENT_BUS.unregister(this);
																										}
																										}.start(this.world, 4);
																									}
																									MinecraftForge.EVENT_BUS.unregister(this);
																								}
																							}.start(this.world, 4);
																						}
																						MinecraftForge.EVENT_BUS.unregister(this);
																					}
																				}.start(this.world, 4);
																			}
																			MinecraftForge.EVENT_BUS.unregister(this);
																		}
																	}.start(this.world, 4);
																}
																MinecraftForge.EVENT_BUS.unregister(this);
															}
														}.start(this.world, 4);
													}
													MinecraftForge.EVENT_BUS.unregister(this);
												}
											}.start(this.world, 4);
										}
										// Removes the first volley timer, the one started directly
										// by executeProcedure; like every step, it does so whether
										// or not its check passed.
										MinecraftForge.EVENT_BUS.unregister(this);
									}
								}.start(world, 4);
							}
						}
					}
				}
			}
		}
		// Runs on every call that got past the dependency checks, target or not, when the world is
		// a ServerWorld. It sends 3 field_197599_J particles at the mob, passing 1, 1, 1 and 0
		// where the cues pass 0, 0, 0 and 1.
		if (world instanceof ServerWorld) {
			((ServerWorld) world).func_195598_a(ParticleTypes.field_197599_J, entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(), (int) 3, 1, 1, 1, 0);
		}
	}
}
