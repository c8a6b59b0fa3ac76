/*
 * Drives one mob's attacks from counters kept in its persistent data, given a dependency map that
 * holds the world and the entity. A call may queue a ground wave of ME3EnEarthquakeItem
 * projectiles. While func_70638_az() yields a LivingEntity, it advances skillProgress and
 * tpProgress, fires one of two Me1enProjectileItem attacks when skillProgress reaches 200, and
 * moves the mob behind that target once tpProgress reaches 300 and the spot passes block tests.
 * Delays come from one-shot listeners on MinecraftForge.EVENT_BUS that count server tick END
 * phases and may queue further listeners, so attacks unfold after the call returns.
 */
package net.mcreator.fme.procedures;

import java.util.Collections;
import java.util.Map;
import java.util.Random;

import net.mcreator.fme.FmeMod;
import net.mcreator.fme.item.ME3EnEarthquakeItem;
import net.mcreator.fme.item.Me1enProjectileItem;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.entity.projectile.ProjectileEntity;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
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

/**
 * Holds only the static entry point and declares no fields. Between calls, all state lives either
 * in the entity's persistent data or in the tick listeners a call leaves registered on the event
 * bus. Two calls for the same mob therefore share their counters through the entity, and each has
 * its own timers.
 */
public class ME3EnOnEntityTickUpdateProcedure {
	/**
	 * Expects an IWorld under "world" and an Entity under "entity"; the casts below throw
	 * ClassCastException for any other type. The caller decides how often this runs. Every counter
	 * here advances by one step per call, so thresholds such as 200 and 300 count calls, not
	 * ticks.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is present but mapped to null returns silently; only an absent key logs the
		// warning first. Either way the call stops here, so not even the particle puff at the end
		// runs.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				FmeMod.LOGGER.warn("Failed to load dependency world for procedure ME3EnOnEntityTickUpdate!");
			return;
		}
		// Tested after world, so a map missing both keys logs only the world warning and returns.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				FmeMod.LOGGER.warn("Failed to load dependency entity for procedure ME3EnOnEntityTickUpdate!");
			return;
		}
		// Cast only after both null tests, so from here on world and entity are non-null for the
		// rest of the call and for every timer it queues.
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		// Swinging on solid ground: after a short delay, send an earthquake wave along the look direction
		if (world.func_180495_p(new BlockPos(entity.func_226277_ct_(), (entity.func_226278_cu_() - 1), entity.func_226281_cx_())).func_177230_c() != Blocks.field_150350_a
				&& world.func_180495_p(new BlockPos(entity.func_226277_ct_(), (entity.func_226278_cu_() - 1), entity.func_226281_cx_()))
						.func_177230_c() != Blocks.field_201940_ji
				&& world.func_180495_p(new BlockPos(entity.func_226277_ct_(), (entity.func_226278_cu_() - 1), entity.func_226281_cx_()))
						.func_177230_c() != Blocks.field_201941_jj
				&& !entity.func_70051_ag() && !entity.func_225608_bj_() && ((MobEntity) entity).field_82175_bq) {
			// The wave waits 5 ticks and is then tested again. Every call that passes the
			// condition above queues another 5-tick timer. If the condition holds on 4 calls in a
			// row, 4 separate waves are queued, and each re-tests its own moment. The MobEntity
			// cast in that condition is reached only after the three block tests pass; from then
			// on entity must be a MobEntity or the cast throws ClassCastException.
			// One-shot timer, a pattern used throughout this class. start() subscribes the object
			// to MinecraftForge.EVENT_BUS, tick() counts END phases, and run() does the work and
			// then unsubscribes. Each instance keeps its own counter, so every scheduled action
			// waits on its own. Inside run(), the name world means this object's field, which
			// shadows the captured local. entity is the captured local, and it is read when the
			// timer fires, so positions and states come from that later tick, not from the tick
			// that scheduled it.
			new Object() {
				// Counts END phases seen since start(). With a wait of 5, it reaches 5 on the
				// fifth END event after registration, and run() fires then.
				private int ticks = 0;
				// Stored as a float although start() takes an int. The >= test in tick() promotes
				// ticks to float, so a wait of 5 still fires when ticks reaches 5; whole numbers
				// this small convert exactly.
				private float waitTicks;
				// Filled by start() and read by run() in place of the captured local. Because
				// start() receives that same local, both refer to the same IWorld in this timer.
				private IWorld world;

				// Registers first and stores world afterwards. Once on the bus, the listener stays
				// there until its run() unregisters it; nothing in this class removes it earlier.
				public void start(IWorld world, int waitTicks) {
					this.waitTicks = waitTicks;
					MinecraftForge.EVENT_BUS.register(this);
					this.world = world;
				}

				// The bus calls this for both the START and the END phase of each server tick. The
				// phase test below keeps the count at one per tick.
				@SubscribeEvent
				public void tick(TickEvent.ServerTickEvent event) {
					// Only END phases count, so one server tick adds exactly one to ticks.
					if (event.phase == TickEvent.Phase.END) {
						this.ticks += 1;
						// Uses >= rather than ==, so run() is reached even if ticks passes
						// waitTicks. Since run() unregisters the listener, it fires once per
						// timer.
						if (this.ticks >= this.waitTicks)
							run();
					}
				}

				// Repeats the gate that queued this timer, now against the mob's state five ticks
				// later. If that gate fails, no piece spawns, but the listener still unregisters
				// at the end of run(). Fifteen pieces follow, at 2, 4, ..., 30 units along the
				// look line, all spawned within this one run().
				private void run() {
					if (world.func_180495_p(new BlockPos(entity.func_226277_ct_(), (entity.func_226278_cu_() - 1), entity.func_226281_cx_())).func_177230_c() != Blocks.field_150350_a
							&& world.func_180495_p(new BlockPos(entity.func_226277_ct_(), (entity.func_226278_cu_() - 1), entity.func_226281_cx_()))
									.func_177230_c() != Blocks.field_201940_ji
							&& world.func_180495_p(new BlockPos(entity.func_226277_ct_(), (entity.func_226278_cu_() - 1), entity.func_226281_cx_()))
									.func_177230_c() != Blocks.field_201941_jj
							&& !entity.func_70051_ag() && !entity.func_225608_bj_() && ((MobEntity) entity).field_82175_bq) {
						// Each of the fifteen pieces tests for a ServerWorld on its own. On any
						// other IWorld nothing spawns, yet run() still reaches its unregister.
						if (world instanceof ServerWorld) {
							// A ServerWorld is a World, so this cast cannot fail once the test
							// above has passed.
							World projectileLevel = ((World) world);
							// Each piece builds a fresh anonymous helper and a new projectile, so
							// no projectile object is added to the world twice.
							ProjectileEntity _entityToSpawn = new Object() {
								// Creates an ME3EnEarthquakeItem.ArrowCustomEntity in the given
								// world and records the shooter with func_212361_a. It then passes
								// damage to func_70239_b and knockback to func_70240_a, and sets
								// func_174810_b(true). Every earthquake piece passes 0 and 0, so
								// this helper itself adds no damage or knockback.
								public ProjectileEntity getArrow(World world, Entity shooter, float damage, int knockback) {
									// The new projectile is not in any world yet; only
									// func_217376_c below adds it.
									AbstractArrowEntity entityToSpawn = new ME3EnEarthquakeItem.ArrowCustomEntity(ME3EnEarthquakeItem.arrow, world);
									entityToSpawn.func_212361_a(shooter);
									entityToSpawn.func_70239_b(damage);
									entityToSpawn.func_70240_a(knockback);
									// func_174810_b(true) is set by every projectile helper in
									// this class, earthquake and Me1en alike.
									entityToSpawn.func_174810_b(true);
									return entityToSpawn;
								}
							}.getArrow(projectileLevel, entity, 0, 0);
							// First piece, 2 units out. func_217299_a traces from
							// func_174824_e(1f) to that point plus func_70676_i(1f) times 2, with
							// BlockMode.OUTLINE and FluidMode.NONE. The x and z come from
							// func_216350_a() of the result. Example: an eye at (10, 65.6, 20) and
							// a look of (0.6, 0, 0.8) give an end point of (11.2, 65.6, 21.6). The
							// y is the mob's own func_226278_cu_(), not the trace's.
							_entityToSpawn.func_70107_b(
									entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
											entity.func_174824_e(1f).func_72441_c((entity.func_70676_i(1f).field_72450_a) * (2),
													(entity.func_70676_i(1f).field_72448_b) * (2), (entity.func_70676_i(1f).field_72449_c) * (2)),
											RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
											.func_216350_a().func_177958_n(),
									entity.func_226278_cu_(),
									entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
											entity.func_174824_e(1f).func_72441_c((entity.func_70676_i(1f).field_72450_a) * (2),
													(entity.func_70676_i(1f).field_72448_b) * (2), (entity.func_70676_i(1f).field_72449_c) * (2)),
											RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
											.func_216350_a().func_177952_p());
							// func_70186_c receives (0, -2, 0) and then 1 and 0. The launch
							// direction has only a negative y part whatever way the mob faces; the
							// look vector decides only where each piece starts.
							_entityToSpawn.func_70186_c((0), (-2), (0), (float) 1, 0);
							// Position and motion are set before this call, so the piece enters
							// the world with both already in place.
							world.func_217376_c(_entityToSpawn);
						}
						// Second piece, 4 units out. With the same example, the end point is
						// (12.4, 65.6, 23.2). Each trace starts again from the eye, so this spot
						// does not depend on where the 2-unit piece landed.
						if (world instanceof ServerWorld) {
							World projectileLevel = ((World) world);
							ProjectileEntity _entityToSpawn = new Object() {
								public ProjectileEntity getArrow(World world, Entity shooter, float damage, int knockback) {
									AbstractArrowEntity entityToSpawn = new ME3EnEarthquakeItem.ArrowCustomEntity(ME3EnEarthquakeItem.arrow, world);
									entityToSpawn.func_212361_a(shooter);
									entityToSpawn.func_70239_b(damage);
									entityToSpawn.func_70240_a(knockback);
									entityToSpawn.func_174810_b(true);
									return entityToSpawn;
								}
							}.getArrow(projectileLevel, entity, 0, 0);
							// The trace runs twice for each piece, once to read x and once to read
							// z, with identical arguments both times.
							_entityToSpawn.func_70107_b(
									entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
											entity.func_174824_e(1f).func_72441_c((entity.func_70676_i(1f).field_72450_a) * (4),
													(entity.func_70676_i(1f).field_72448_b) * (4), (entity.func_70676_i(1f).field_72449_c) * (4)),
											RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
											.func_216350_a().func_177958_n(),
									entity.func_226278_cu_(),
									entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
											entity.func_174824_e(1f).func_72441_c((entity.func_70676_i(1f).field_72450_a) * (4),
													(entity.func_70676_i(1f).field_72448_b) * (4), (entity.func_70676_i(1f).field_72449_c) * (4)),
											RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
											.func_216350_a().func_177952_p());
							_entityToSpawn.func_70186_c((0), (-2), (0), (float) 1, 0);
							world.func_217376_c(_entityToSpawn);
						}
						// Third piece, 6 units out; the example end point is (13.6, 65.6, 24.8).
						// Consecutive pieces are 2 units apart along the look line, which gives 15
						// pieces between 2 and 30.
						if (world instanceof ServerWorld) {
							World projectileLevel = ((World) world);
							ProjectileEntity _entityToSpawn = new Object() {
								public ProjectileEntity getArrow(World world, Entity shooter, float damage, int knockback) {
									AbstractArrowEntity entityToSpawn = new ME3EnEarthquakeItem.ArrowCustomEntity(ME3EnEarthquakeItem.arrow, world);
									entityToSpawn.func_212361_a(shooter);
									entityToSpawn.func_70239_b(damage);
									entityToSpawn.func_70240_a(knockback);
									entityToSpawn.func_174810_b(true);
									return entityToSpawn;
								}
							}.getArrow(projectileLevel, entity, 0, 0);
							// The look vector's y part is scaled along with x and z. For a
							// downward look such as (0, -0.5, 0.866) at 6 units, the end point
							// lies 3 below the eye, which can bring the trace into the ground well
							// before the full length.
							_entityToSpawn.func_70107_b(
									entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
											entity.func_174824_e(1f).func_72441_c((entity.func_70676_i(1f).field_72450_a) * (6),
													(entity.func_70676_i(1f).field_72448_b) * (6), (entity.func_70676_i(1f).field_72449_c) * (6)),
											RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
											.func_216350_a().func_177958_n(),
									entity.func_226278_cu_(),
									entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
											entity.func_174824_e(1f).func_72441_c((entity.func_70676_i(1f).field_72450_a) * (6),
													(entity.func_70676_i(1f).field_72448_b) * (6), (entity.func_70676_i(1f).field_72449_c) * (6)),
											RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
											.func_216350_a().func_177952_p());
							_entityToSpawn.func_70186_c((0), (-2), (0), (float) 1, 0);
							world.func_217376_c(_entityToSpawn);
						}
						// Fourth piece, 8 units out; the example end point is (14.8, 65.6, 26.4).
						// If func_70676_i(1f) were (0, -1, 0), every end point would share the
						// eye's x and z, and all fifteen pieces would start in one column.
						if (world instanceof ServerWorld) {
							World projectileLevel = ((World) world);
							ProjectileEntity _entityToSpawn = new Object() {
								public ProjectileEntity getArrow(World world, Entity shooter, float damage, int knockback) {
									AbstractArrowEntity entityToSpawn = new ME3EnEarthquakeItem.ArrowCustomEntity(ME3EnEarthquakeItem.arrow, world);
									entityToSpawn.func_212361_a(shooter);
									entityToSpawn.func_70239_b(damage);
									entityToSpawn.func_70240_a(knockback);
									entityToSpawn.func_174810_b(true);
									return entityToSpawn;
								}
							}.getArrow(projectileLevel, entity, 0, 0);
							_entityToSpawn.func_70107_b(
									entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
											entity.func_174824_e(1f).func_72441_c((entity.func_70676_i(1f).field_72450_a) * (8),
													(entity.func_70676_i(1f).field_72448_b) * (8), (entity.func_70676_i(1f).field_72449_c) * (8)),
											RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
											.func_216350_a().func_177958_n(),
									entity.func_226278_cu_(),
									entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
											entity.func_174824_e(1f).func_72441_c((entity.func_70676_i(1f).field_72450_a) * (8),
													(entity.func_70676_i(1f).field_72448_b) * (8), (entity.func_70676_i(1f).field_72449_c) * (8)),
											RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
											.func_216350_a().func_177952_p());
							_entityToSpawn.func_70186_c((0), (-2), (0), (float) 1, 0);
							world.func_217376_c(_entityToSpawn);
						}
						// Fifth piece, 10 units out; the example end point is (16, 65.6, 28). Only
						// x and z are taken from the trace result; its y is discarded in favour of
						// the mob's feet height.
						if (world instanceof ServerWorld) {
							World projectileLevel = ((World) world);
							ProjectileEntity _entityToSpawn = new Object() {
								public ProjectileEntity getArrow(World world, Entity shooter, float damage, int knockback) {
									AbstractArrowEntity entityToSpawn = new ME3EnEarthquakeItem.ArrowCustomEntity(ME3EnEarthquakeItem.arrow, world);
									entityToSpawn.func_212361_a(shooter);
									entityToSpawn.func_70239_b(damage);
									entityToSpawn.func_70240_a(knockback);
									entityToSpawn.func_174810_b(true);
									return entityToSpawn;
								}
							}.getArrow(projectileLevel, entity, 0, 0);
							_entityToSpawn.func_70107_b(
									entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
											entity.func_174824_e(1f).func_72441_c((entity.func_70676_i(1f).field_72450_a) * (10),
													(entity.func_70676_i(1f).field_72448_b) * (10), (entity.func_70676_i(1f).field_72449_c) * (10)),
											RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
											.func_216350_a().func_177958_n(),
									entity.func_226278_cu_(),
									entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
											entity.func_174824_e(1f).func_72441_c((entity.func_70676_i(1f).field_72450_a) * (10),
													(entity.func_70676_i(1f).field_72448_b) * (10), (entity.func_70676_i(1f).field_72449_c) * (10)),
											RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
											.func_216350_a().func_177952_p());
							_entityToSpawn.func_70186_c((0), (-2), (0), (float) 1, 0);
							world.func_217376_c(_entityToSpawn);
						}
						// Sixth piece, 12 units out; the example end point is (17.2, 65.6, 29.6).
						// As with every piece, the position is set before func_70186_c and
						// func_217376_c.
						if (world instanceof ServerWorld) {
							World projectileLevel = ((World) world);
							ProjectileEntity _entityToSpawn = new Object() {
								public ProjectileEntity getArrow(World world, Entity shooter, float damage, int knockback) {
									AbstractArrowEntity entityToSpawn = new ME3EnEarthquakeItem.ArrowCustomEntity(ME3EnEarthquakeItem.arrow, world);
									entityToSpawn.func_212361_a(shooter);
									entityToSpawn.func_70239_b(damage);
									entityToSpawn.func_70240_a(knockback);
									entityToSpawn.func_174810_b(true);
									return entityToSpawn;
								}
							}.getArrow(projectileLevel, entity, 0, 0);
							_entityToSpawn.func_70107_b(
									entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
											entity.func_174824_e(1f).func_72441_c((entity.func_70676_i(1f).field_72450_a) * (12),
													(entity.func_70676_i(1f).field_72448_b) * (12), (entity.func_70676_i(1f).field_72449_c) * (12)),
											RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
											.func_216350_a().func_177958_n(),
									entity.func_226278_cu_(),
									entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
											entity.func_174824_e(1f).func_72441_c((entity.func_70676_i(1f).field_72450_a) * (12),
													(entity.func_70676_i(1f).field_72448_b) * (12), (entity.func_70676_i(1f).field_72449_c) * (12)),
											RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
											.func_216350_a().func_177952_p());
							_entityToSpawn.func_70186_c((0), (-2), (0), (float) 1, 0);
							world.func_217376_c(_entityToSpawn);
						}
						// Seventh piece, 14 units out; the example end point is (18.4, 65.6,
						// 31.2). All fifteen pieces spawn inside this single run(), so the whole
						// line appears in the same server tick, not as a travelling front.
						if (world instanceof ServerWorld) {
							World projectileLevel = ((World) world);
							ProjectileEntity _entityToSpawn = new Object() {
								public ProjectileEntity getArrow(World world, Entity shooter, float damage, int knockback) {
									AbstractArrowEntity entityToSpawn = new ME3EnEarthquakeItem.ArrowCustomEntity(ME3EnEarthquakeItem.arrow, world);
									entityToSpawn.func_212361_a(shooter);
									entityToSpawn.func_70239_b(damage);
									entityToSpawn.func_70240_a(knockback);
									entityToSpawn.func_174810_b(true);
									return entityToSpawn;
								}
							}.getArrow(projectileLevel, entity, 0, 0);
							_entityToSpawn.func_70107_b(
									entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
											entity.func_174824_e(1f).func_72441_c((entity.func_70676_i(1f).field_72450_a) * (14),
													(entity.func_70676_i(1f).field_72448_b) * (14), (entity.func_70676_i(1f).field_72449_c) * (14)),
											RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
											.func_216350_a().func_177958_n(),
									entity.func_226278_cu_(),
									entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
											entity.func_174824_e(1f).func_72441_c((entity.func_70676_i(1f).field_72450_a) * (14),
													(entity.func_70676_i(1f).field_72448_b) * (14), (entity.func_70676_i(1f).field_72449_c) * (14)),
											RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
											.func_216350_a().func_177952_p());
							_entityToSpawn.func_70186_c((0), (-2), (0), (float) 1, 0);
							world.func_217376_c(_entityToSpawn);
						}
						// Eighth piece, 16 units out; the example end point is (19.6, 65.6, 32.8).
						// Every piece names the mob as its shooter through the helper.
						if (world instanceof ServerWorld) {
							World projectileLevel = ((World) world);
							ProjectileEntity _entityToSpawn = new Object() {
								public ProjectileEntity getArrow(World world, Entity shooter, float damage, int knockback) {
									AbstractArrowEntity entityToSpawn = new ME3EnEarthquakeItem.ArrowCustomEntity(ME3EnEarthquakeItem.arrow, world);
									entityToSpawn.func_212361_a(shooter);
									entityToSpawn.func_70239_b(damage);
									entityToSpawn.func_70240_a(knockback);
									entityToSpawn.func_174810_b(true);
									return entityToSpawn;
								}
							}.getArrow(projectileLevel, entity, 0, 0);
							_entityToSpawn.func_70107_b(
									entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
											entity.func_174824_e(1f).func_72441_c((entity.func_70676_i(1f).field_72450_a) * (16),
													(entity.func_70676_i(1f).field_72448_b) * (16), (entity.func_70676_i(1f).field_72449_c) * (16)),
											RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
											.func_216350_a().func_177958_n(),
									entity.func_226278_cu_(),
									entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
											entity.func_174824_e(1f).func_72441_c((entity.func_70676_i(1f).field_72450_a) * (16),
													(entity.func_70676_i(1f).field_72448_b) * (16), (entity.func_70676_i(1f).field_72449_c) * (16)),
											RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
											.func_216350_a().func_177952_p());
							_entityToSpawn.func_70186_c((0), (-2), (0), (float) 1, 0);
							world.func_217376_c(_entityToSpawn);
						}
						// Ninth piece, 18 units out; the example end point is (20.8, 65.6, 34.4).
						// FluidMode.NONE is passed, so fluids along the line are not part of the
						// trace.
						if (world instanceof ServerWorld) {
							World projectileLevel = ((World) world);
							ProjectileEntity _entityToSpawn = new Object() {
								public ProjectileEntity getArrow(World world, Entity shooter, float damage, int knockback) {
									AbstractArrowEntity entityToSpawn = new ME3EnEarthquakeItem.ArrowCustomEntity(ME3EnEarthquakeItem.arrow, world);
									entityToSpawn.func_212361_a(shooter);
									entityToSpawn.func_70239_b(damage);
									entityToSpawn.func_70240_a(knockback);
									entityToSpawn.func_174810_b(true);
									return entityToSpawn;
								}
							}.getArrow(projectileLevel, entity, 0, 0);
							_entityToSpawn.func_70107_b(
									entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
											entity.func_174824_e(1f).func_72441_c((entity.func_70676_i(1f).field_72450_a) * (18),
													(entity.func_70676_i(1f).field_72448_b) * (18), (entity.func_70676_i(1f).field_72449_c) * (18)),
											RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
											.func_216350_a().func_177958_n(),
									entity.func_226278_cu_(),
									entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
											entity.func_174824_e(1f).func_72441_c((entity.func_70676_i(1f).field_72450_a) * (18),
													(entity.func_70676_i(1f).field_72448_b) * (18), (entity.func_70676_i(1f).field_72449_c) * (18)),
											RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
											.func_216350_a().func_177952_p());
							_entityToSpawn.func_70186_c((0), (-2), (0), (float) 1, 0);
							world.func_217376_c(_entityToSpawn);
						}
						// Tenth piece, 20 units out; the example end point is (22, 65.6, 36). The
						// mob's look vector and eye are read again for each piece, so all of them
						// use the mob's state at this tick.
						if (world instanceof ServerWorld) {
							World projectileLevel = ((World) world);
							ProjectileEntity _entityToSpawn = new Object() {
								public ProjectileEntity getArrow(World world, Entity shooter, float damage, int knockback) {
									AbstractArrowEntity entityToSpawn = new ME3EnEarthquakeItem.ArrowCustomEntity(ME3EnEarthquakeItem.arrow, world);
									entityToSpawn.func_212361_a(shooter);
									entityToSpawn.func_70239_b(damage);
									entityToSpawn.func_70240_a(knockback);
									entityToSpawn.func_174810_b(true);
									return entityToSpawn;
								}
							}.getArrow(projectileLevel, entity, 0, 0);
							_entityToSpawn.func_70107_b(
									entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
											entity.func_174824_e(1f).func_72441_c((entity.func_70676_i(1f).field_72450_a) * (20),
													(entity.func_70676_i(1f).field_72448_b) * (20), (entity.func_70676_i(1f).field_72449_c) * (20)),
											RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
											.func_216350_a().func_177958_n(),
									entity.func_226278_cu_(),
									entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
											entity.func_174824_e(1f).func_72441_c((entity.func_70676_i(1f).field_72450_a) * (20),
													(entity.func_70676_i(1f).field_72448_b) * (20), (entity.func_70676_i(1f).field_72449_c) * (20)),
											RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
											.func_216350_a().func_177952_p());
							_entityToSpawn.func_70186_c((0), (-2), (0), (float) 1, 0);
							world.func_217376_c(_entityToSpawn);
						}
						// Eleventh piece, 22 units out; the example end point is (23.2, 65.6,
						// 37.6).
						if (world instanceof ServerWorld) {
							World projectileLevel = ((World) world);
							ProjectileEntity _entityToSpawn = new Object() {
								public ProjectileEntity getArrow(World world, Entity shooter, float damage, int knockback) {
									AbstractArrowEntity entityToSpawn = new ME3EnEarthquakeItem.ArrowCustomEntity(ME3EnEarthquakeItem.arrow, world);
									entityToSpawn.func_212361_a(shooter);
									entityToSpawn.func_70239_b(damage);
									entityToSpawn.func_70240_a(knockback);
									entityToSpawn.func_174810_b(true);
									return entityToSpawn;
								}
							}.getArrow(projectileLevel, entity, 0, 0);
							_entityToSpawn.func_70107_b(
									entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
											entity.func_174824_e(1f).func_72441_c((entity.func_70676_i(1f).field_72450_a) * (22),
													(entity.func_70676_i(1f).field_72448_b) * (22), (entity.func_70676_i(1f).field_72449_c) * (22)),
											RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
											.func_216350_a().func_177958_n(),
									entity.func_226278_cu_(),
									entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
											entity.func_174824_e(1f).func_72441_c((entity.func_70676_i(1f).field_72450_a) * (22),
													(entity.func_70676_i(1f).field_72448_b) * (22), (entity.func_70676_i(1f).field_72449_c) * (22)),
											RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
											.func_216350_a().func_177952_p());
							_entityToSpawn.func_70186_c((0), (-2), (0), (float) 1, 0);
							world.func_217376_c(_entityToSpawn);
						}
						// Twelfth piece, 24 units out; the example end point is (24.4, 65.6,
						// 39.2). Damage and knockback stay 0, the same as every earlier piece.
						if (world instanceof ServerWorld) {
							World projectileLevel = ((World) world);
							ProjectileEntity _entityToSpawn = new Object() {
								public ProjectileEntity getArrow(World world, Entity shooter, float damage, int knockback) {
									AbstractArrowEntity entityToSpawn = new ME3EnEarthquakeItem.ArrowCustomEntity(ME3EnEarthquakeItem.arrow, world);
									entityToSpawn.func_212361_a(shooter);
									entityToSpawn.func_70239_b(damage);
									entityToSpawn.func_70240_a(knockback);
									entityToSpawn.func_174810_b(true);
									return entityToSpawn;
								}
							}.getArrow(projectileLevel, entity, 0, 0);
							_entityToSpawn.func_70107_b(
									entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
											entity.func_174824_e(1f).func_72441_c((entity.func_70676_i(1f).field_72450_a) * (24),
													(entity.func_70676_i(1f).field_72448_b) * (24), (entity.func_70676_i(1f).field_72449_c) * (24)),
											RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
											.func_216350_a().func_177958_n(),
									entity.func_226278_cu_(),
									entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
											entity.func_174824_e(1f).func_72441_c((entity.func_70676_i(1f).field_72450_a) * (24),
													(entity.func_70676_i(1f).field_72448_b) * (24), (entity.func_70676_i(1f).field_72449_c) * (24)),
											RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
											.func_216350_a().func_177952_p());
							_entityToSpawn.func_70186_c((0), (-2), (0), (float) 1, 0);
							world.func_217376_c(_entityToSpawn);
						}
						// Thirteenth piece, 26 units out; the example end point is (25.6, 65.6,
						// 40.8).
						if (world instanceof ServerWorld) {
							World projectileLevel = ((World) world);
							ProjectileEntity _entityToSpawn = new Object() {
								public ProjectileEntity getArrow(World world, Entity shooter, float damage, int knockback) {
									AbstractArrowEntity entityToSpawn = new ME3EnEarthquakeItem.ArrowCustomEntity(ME3EnEarthquakeItem.arrow, world);
									entityToSpawn.func_212361_a(shooter);
									entityToSpawn.func_70239_b(damage);
									entityToSpawn.func_70240_a(knockback);
									entityToSpawn.func_174810_b(true);
									return entityToSpawn;
								}
							}.getArrow(projectileLevel, entity, 0, 0);
							_entityToSpawn.func_70107_b(
									entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
											entity.func_174824_e(1f).func_72441_c((entity.func_70676_i(1f).field_72450_a) * (26),
													(entity.func_70676_i(1f).field_72448_b) * (26), (entity.func_70676_i(1f).field_72449_c) * (26)),
											RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
											.func_216350_a().func_177958_n(),
									entity.func_226278_cu_(),
									entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
											entity.func_174824_e(1f).func_72441_c((entity.func_70676_i(1f).field_72450_a) * (26),
													(entity.func_70676_i(1f).field_72448_b) * (26), (entity.func_70676_i(1f).field_72449_c) * (26)),
											RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
											.func_216350_a().func_177952_p());
							_entityToSpawn.func_70186_c((0), (-2), (0), (float) 1, 0);
							world.func_217376_c(_entityToSpawn);
						}
						// Fourteenth piece, 28 units out; the example end point is (26.8, 65.6,
						// 42.4).
						if (world instanceof ServerWorld) {
							World projectileLevel = ((World) world);
							ProjectileEntity _entityToSpawn = new Object() {
								public ProjectileEntity getArrow(World world, Entity shooter, float damage, int knockback) {
									AbstractArrowEntity entityToSpawn = new ME3EnEarthquakeItem.ArrowCustomEntity(ME3EnEarthquakeItem.arrow, world);
									entityToSpawn.func_212361_a(shooter);
									entityToSpawn.func_70239_b(damage);
									entityToSpawn.func_70240_a(knockback);
									entityToSpawn.func_174810_b(true);
									return entityToSpawn;
								}
							}.getArrow(projectileLevel, entity, 0, 0);
							_entityToSpawn.func_70107_b(
									entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
											entity.func_174824_e(1f).func_72441_c((entity.func_70676_i(1f).field_72450_a) * (28),
													(entity.func_70676_i(1f).field_72448_b) * (28), (entity.func_70676_i(1f).field_72449_c) * (28)),
											RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
											.func_216350_a().func_177958_n(),
									entity.func_226278_cu_(),
									entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
											entity.func_174824_e(1f).func_72441_c((entity.func_70676_i(1f).field_72450_a) * (28),
													(entity.func_70676_i(1f).field_72448_b) * (28), (entity.func_70676_i(1f).field_72449_c) * (28)),
											RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
											.func_216350_a().func_177952_p());
							_entityToSpawn.func_70186_c((0), (-2), (0), (float) 1, 0);
							world.func_217376_c(_entityToSpawn);
						}
						// Last piece, 30 units out; the example end point is (28, 65.6, 44). The
						// mob thus places pieces up to 30 units away, measured along a look vector
						// of length 1.
						if (world instanceof ServerWorld) {
							World projectileLevel = ((World) world);
							ProjectileEntity _entityToSpawn = new Object() {
								public ProjectileEntity getArrow(World world, Entity shooter, float damage, int knockback) {
									AbstractArrowEntity entityToSpawn = new ME3EnEarthquakeItem.ArrowCustomEntity(ME3EnEarthquakeItem.arrow, world);
									entityToSpawn.func_212361_a(shooter);
									entityToSpawn.func_70239_b(damage);
									entityToSpawn.func_70240_a(knockback);
									entityToSpawn.func_174810_b(true);
									return entityToSpawn;
								}
							}.getArrow(projectileLevel, entity, 0, 0);
							_entityToSpawn.func_70107_b(
									entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
											entity.func_174824_e(1f).func_72441_c((entity.func_70676_i(1f).field_72450_a) * (30),
													(entity.func_70676_i(1f).field_72448_b) * (30), (entity.func_70676_i(1f).field_72449_c) * (30)),
											RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
											.func_216350_a().func_177958_n(),
									entity.func_226278_cu_(),
									entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
											entity.func_174824_e(1f).func_72441_c((entity.func_70676_i(1f).field_72450_a) * (30),
													(entity.func_70676_i(1f).field_72448_b) * (30), (entity.func_70676_i(1f).field_72449_c) * (30)),
											RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
											.func_216350_a().func_177952_p());
							_entityToSpawn.func_70186_c((0), (-2), (0), (float) 1, 0);
							world.func_217376_c(_entityToSpawn);
						}
					}
					// Reached whether or not the gate passed, so each queued wave timer runs its
					// run() exactly once and then leaves the bus.
					MinecraftForge.EVENT_BUS.unregister(this);
				}
			}.start(world, 5);
		}
		// A mob that is not a MobEntity yields null here, and null instanceof LivingEntity is
		// false. For such entities neither counter moves, and no skill below can start.
		if ((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null) instanceof LivingEntity) {
			// Grows by exactly 1 per call while a LivingEntity target exists. From 0 it reaches
			// 200 on the 200th such call, and calls without a target leave it where it is.
			entity.getPersistentData().func_74780_a("skillProgress", (entity.getPersistentData().func_74769_h("skillProgress") + 1));
			// Adds what func_82716_a returns for 1 and 5, drawn from a new Random on each call. If
			// every draw were 3, tpProgress would reach 300 on the 100th call with a target.
			entity.getPersistentData().func_74780_a("tpProgress", ((entity.getPersistentData().func_74769_h("tpProgress"))
					+ MathHelper.func_82716_a(new Random(), 1, 5)));
			// Reads func_70638_az() again rather than reusing the value tested above. When that
			// target fails func_70089_S, both setters the skills use, func_226284_e_ and
			// func_70031_b, are switched off. This also clears any state a skill left set if its
			// own reset was never reached.
			if (!(entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_70089_S()) {
				entity.func_226284_e_(false);
				entity.func_70031_b(false);
			}
		}
		// Tested after the increment above, so the call that brings skillProgress to 200 also
		// fires the skill.
		if (entity.getPersistentData().func_74769_h("skillProgress") >= 200
				&& (entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null) instanceof LivingEntity) {
			// Reset before either attack is chosen. An attack is tried once per 200 calls with a
			// target, even when the chosen branch finds the mob not alive and does nothing.
			entity.getPersistentData().func_74780_a("skillProgress", 0);
			// Math.random() falls in [0, 1), so each branch is taken about half the time: below
			// 0.5 gives the rapid burst, anything else the scattered volleys.
			if (Math.random() < 0.5) {
				// Repeats the target test and adds func_70089_S on the mob itself. If either
				// fails, the skill is spent with nothing fired, because skillProgress is already
				// 0.
				if ((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null) instanceof LivingEntity
						&& entity.func_70089_S()) {
					// func_70031_b(true) stays on for the whole burst. The last link of the chain
					// switches it off 30 ticks from now if every step passes; otherwise only the
					// check at the top of the skill section clears it.
					entity.func_70031_b(true);
					// Rapid burst: one shot now, then one shot every two ticks while the target lasts
					Entity _shootFrom = entity;
					// Projectiles are made in the mob's own field_70170_p, not in the world taken
					// from the map. The sound below uses the map's world.
					World projectileLevel = _shootFrom.field_70170_p;
					// When func_201670_d() is true the shot is skipped, but the sound below still
					// plays.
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
						}.getArrow(projectileLevel, entity, 0.5f, 0);
						// Starts at the mob's x and z and 0.1 below func_226280_cw_(), so the shot
						// leaves just under that height rather than at the feet.
						_entityToSpawn.func_70107_b(_shootFrom.func_226277_ct_(), _shootFrom.func_226280_cw_() - 0.1, _shootFrom.func_226281_cx_());
						// Aims along func_70040_Z() with 3 and 0f as the last two values. The
						// scattered volleys use 2 and 360f there instead, and pass 1 rather than
						// 0.5 as damage.
						_entityToSpawn.func_70186_c(_shootFrom.func_70040_Z().field_72450_a, _shootFrom.func_70040_Z().field_72448_b,
								_shootFrom.func_70040_Z().field_72449_c, 3, 0f);
						projectileLevel.func_217376_c(_entityToSpawn);
					}
					// Picks one of two sound calls by func_201670_d(). The first passes null and a
					// BlockPos at the mob's feet; the second passes raw coordinates and false.
					// Both look up "fme:me1enshoot" in ForgeRegistries.SOUND_EVENTS on each call,
					// with SoundCategory.HOSTILE, 3.0f and 1.0f.
					if (world instanceof World && !world.func_201670_d())
						((World) world).func_184133_a(null, new BlockPos(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_()),
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("fme:me1enshoot")),
								SoundCategory.HOSTILE, 3.0f, 1.0f);
					else
						((World) world).func_184134_a(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(),
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("fme:me1enshoot")),
								SoundCategory.HOSTILE, 3.0f, 1.0f, false);
					{
						// First link of the burst chain. Each link waits 2 ticks, re-tests the
						// target and func_70089_S, fires one shot with sound, and then queues the
						// next link. Thirteen such links fire at ticks 2, 4, ..., 26 after the
						// first shot, fourteen shots in all. A failed test ends the chain at that
						// link, so the later shots and the closing reset do not run.
						new Object() {
							private int ticks = 0;
							private float waitTicks;
							// Every link passes its own field to the next start(world, 2), so the
							// whole chain holds the IWorld this call began with.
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

							// Second shot of the burst, 2 ticks after the first. The nested timer
							// that follows is queued only once this shot and its sound are done.
							private void run() {
								// Reads func_70638_az() fresh at fire time, so switching to
								// another LivingEntity target does not stop the burst. Aim comes
								// from the mob's own func_70040_Z(), not from where the target
								// stands.
								if ((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null) instanceof LivingEntity
										&& entity.func_70089_S()) {
									Entity _shootFrom = entity;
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
										}.getArrow(projectileLevel, entity, 0.5f, 0);
										// Position is read when the link fires, so a mob that
										// moves during the burst spreads its shots along its path.
										_entityToSpawn.func_70107_b(_shootFrom.func_226277_ct_(), _shootFrom.func_226280_cw_() - 0.1, _shootFrom.func_226281_cx_());
										_entityToSpawn.func_70186_c(_shootFrom.func_70040_Z().field_72450_a, _shootFrom.func_70040_Z().field_72448_b,
												_shootFrom.func_70040_Z().field_72449_c, 3, 0f);
										projectileLevel.func_217376_c(_entityToSpawn);
									}
									// world here is the timer's field: the sound goes to the
									// IWorld given to start(), while the shot above goes to the
									// mob's current field_70170_p.
									if (world instanceof World && !world.func_201670_d())
										((World) world).func_184133_a(null, new BlockPos(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_()),
												(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("fme:me1enshoot")),
												SoundCategory.HOSTILE, 3.0f, 1.0f);
									else
										((World) world).func_184134_a(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(),
												(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("fme:me1enshoot")),
												SoundCategory.HOSTILE, 3.0f, 1.0f, false);
									// Second link, created only after the previous link fired. Its
									// 2-tick wait starts now, which keeps the shots 2 ticks apart.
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

										// Third shot, tick 4 of the burst, guarded by the same two
										// tests as every shooting link.
										private void run() {
											if ((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null) instanceof LivingEntity
													&& entity.func_70089_S()) {
												Entity _shootFrom = entity;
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
													}.getArrow(projectileLevel, entity, 0.5f, 0);
													_entityToSpawn.func_70107_b(_shootFrom.func_226277_ct_(), _shootFrom.func_226280_cw_() - 0.1, _shootFrom.func_226281_cx_());
													_entityToSpawn.func_70186_c(_shootFrom.func_70040_Z().field_72450_a, _shootFrom.func_70040_Z().field_72448_b,
															_shootFrom.func_70040_Z().field_72449_c, 3, 0f);
													projectileLevel.func_217376_c(_entityToSpawn);
												}
												if (world instanceof World && !world.func_201670_d())
													((World) world).func_184133_a(null, new BlockPos(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_()),
															(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("fme:me1enshoot")),
															SoundCategory.HOSTILE, 3.0f, 1.0f);
												else
													((World) world).func_184134_a(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(),
															(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("fme:me1enshoot")),
															SoundCategory.HOSTILE, 3.0f, 1.0f, false);
								// Third link. Each link sits inside the previous link's run() and
								// its if, so a link exists only when every link before it passed.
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

									// Fourth shot, tick 6; damage values handed out so far total
									// 2.0 at 0.5 each.
									private void run() {
										if ((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null) instanceof LivingEntity
												&& entity.func_70089_S()) {
											Entity _shootFrom = entity;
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
												}.getArrow(projectileLevel, entity, 0.5f, 0);
												_entityToSpawn.func_70107_b(_shootFrom.func_226277_ct_(), _shootFrom.func_226280_cw_() - 0.1, _shootFrom.func_226281_cx_());
												_entityToSpawn.func_70186_c(_shootFrom.func_70040_Z().field_72450_a, _shootFrom.func_70040_Z().field_72448_b,
														_shootFrom.func_70040_Z().field_72449_c, 3, 0f);
												projectileLevel.func_217376_c(_entityToSpawn);
											}
											if (world instanceof World && !world.func_201670_d())
												((World) world).func_184133_a(null, new BlockPos(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_()),
														(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("fme:me1enshoot")),
														SoundCategory.HOSTILE, 3.0f, 1.0f);
											else
												((World) world).func_184134_a(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(),
														(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("fme:me1enshoot")),
														SoundCategory.HOSTILE, 3.0f, 1.0f, false);
								// Fourth link; its run() fires the fifth shot at tick 8.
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

									// Fifth shot at tick 8. The look vector is read three times
									// within one func_70186_c call, all in the same tick.
									private void run() {
										if ((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null) instanceof LivingEntity
												&& entity.func_70089_S()) {
											Entity _shootFrom = entity;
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
												}.getArrow(projectileLevel, entity, 0.5f, 0);
												_entityToSpawn.func_70107_b(_shootFrom.func_226277_ct_(), _shootFrom.func_226280_cw_() - 0.1, _shootFrom.func_226281_cx_());
												_entityToSpawn.func_70186_c(_shootFrom.func_70040_Z().field_72450_a, _shootFrom.func_70040_Z().field_72448_b,
														_shootFrom.func_70040_Z().field_72449_c, 3, 0f);
												projectileLevel.func_217376_c(_entityToSpawn);
											}
											if (world instanceof World && !world.func_201670_d())
												((World) world).func_184133_a(null, new BlockPos(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_()),
														(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("fme:me1enshoot")),
														SoundCategory.HOSTILE, 3.0f, 1.0f);
											else
												((World) world).func_184134_a(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(),
														(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("fme:me1enshoot")),
														SoundCategory.HOSTILE, 3.0f, 1.0f, false);
								// Fifth link; its run() fires the sixth shot at tick 10, bringing
								// the damage values passed so far to 3.0.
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

									// Sixth shot, tick 10. If the mob dies before this,
									// func_70089_S fails and the chain stops here, leaving
									// func_70031_b set until the check at the top of the skill
									// section clears it.
									private void run() {
										if ((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null) instanceof LivingEntity
												&& entity.func_70089_S()) {
											Entity _shootFrom = entity;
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
												}.getArrow(projectileLevel, entity, 0.5f, 0);
												_entityToSpawn.func_70107_b(_shootFrom.func_226277_ct_(), _shootFrom.func_226280_cw_() - 0.1, _shootFrom.func_226281_cx_());
												_entityToSpawn.func_70186_c(_shootFrom.func_70040_Z().field_72450_a, _shootFrom.func_70040_Z().field_72448_b,
														_shootFrom.func_70040_Z().field_72449_c, 3, 0f);
												projectileLevel.func_217376_c(_entityToSpawn);
											}
											if (world instanceof World && !world.func_201670_d())
												((World) world).func_184133_a(null, new BlockPos(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_()),
														(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("fme:me1enshoot")),
														SoundCategory.HOSTILE, 3.0f, 1.0f);
											else
												((World) world).func_184134_a(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(),
														(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("fme:me1enshoot")),
														SoundCategory.HOSTILE, 3.0f, 1.0f, false);
								// Sixth link; its run() fires the seventh shot at tick 12, halfway
								// through the fourteen.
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

									// Seventh shot, tick 12. Each shot also plays its own sound,
									// so the burst plays up to fourteen sounds.
									private void run() {
										if ((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null) instanceof LivingEntity
												&& entity.func_70089_S()) {
											Entity _shootFrom = entity;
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
												}.getArrow(projectileLevel, entity, 0.5f, 0);
												_entityToSpawn.func_70107_b(_shootFrom.func_226277_ct_(), _shootFrom.func_226280_cw_() - 0.1, _shootFrom.func_226281_cx_());
												_entityToSpawn.func_70186_c(_shootFrom.func_70040_Z().field_72450_a, _shootFrom.func_70040_Z().field_72448_b,
														_shootFrom.func_70040_Z().field_72449_c, 3, 0f);
												projectileLevel.func_217376_c(_entityToSpawn);
											}
											if (world instanceof World && !world.func_201670_d())
												((World) world).func_184133_a(null, new BlockPos(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_()),
														(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("fme:me1enshoot")),
														SoundCategory.HOSTILE, 3.0f, 1.0f);
											else
												((World) world).func_184134_a(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(),
														(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("fme:me1enshoot")),
														SoundCategory.HOSTILE, 3.0f, 1.0f, false);
								// Seventh link; its run() fires the eighth shot at tick 14.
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

									// Eighth shot, tick 14. The shooter passed to the helper is
									// the mob, read at fire time.
									private void run() {
										if ((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null) instanceof LivingEntity
												&& entity.func_70089_S()) {
											Entity _shootFrom = entity;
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
												}.getArrow(projectileLevel, entity, 0.5f, 0);
												_entityToSpawn.func_70107_b(_shootFrom.func_226277_ct_(), _shootFrom.func_226280_cw_() - 0.1, _shootFrom.func_226281_cx_());
												_entityToSpawn.func_70186_c(_shootFrom.func_70040_Z().field_72450_a, _shootFrom.func_70040_Z().field_72448_b,
														_shootFrom.func_70040_Z().field_72449_c, 3, 0f);
												projectileLevel.func_217376_c(_entityToSpawn);
											}
											if (world instanceof World && !world.func_201670_d())
												((World) world).func_184133_a(null, new BlockPos(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_()),
														(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("fme:me1enshoot")),
														SoundCategory.HOSTILE, 3.0f, 1.0f);
											else
												((World) world).func_184134_a(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(),
														(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("fme:me1enshoot")),
														SoundCategory.HOSTILE, 3.0f, 1.0f, false);
								// Eighth link; its run() fires the ninth shot at tick 16.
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

									// Ninth shot, tick 16; damage values handed out so far total
									// 4.5.
									private void run() {
										if ((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null) instanceof LivingEntity
												&& entity.func_70089_S()) {
											Entity _shootFrom = entity;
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
												}.getArrow(projectileLevel, entity, 0.5f, 0);
												_entityToSpawn.func_70107_b(_shootFrom.func_226277_ct_(), _shootFrom.func_226280_cw_() - 0.1, _shootFrom.func_226281_cx_());
												_entityToSpawn.func_70186_c(_shootFrom.func_70040_Z().field_72450_a, _shootFrom.func_70040_Z().field_72448_b,
														_shootFrom.func_70040_Z().field_72449_c, 3, 0f);
												projectileLevel.func_217376_c(_entityToSpawn);
											}
											if (world instanceof World && !world.func_201670_d())
												((World) world).func_184133_a(null, new BlockPos(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_()),
														(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("fme:me1enshoot")),
														SoundCategory.HOSTILE, 3.0f, 1.0f);
											else
												((World) world).func_184134_a(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(),
														(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("fme:me1enshoot")),
														SoundCategory.HOSTILE, 3.0f, 1.0f, false);
								// Ninth link; its run() fires the tenth shot at tick 18.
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

									// Tenth shot, tick 18. The projectile spawns only if the mob's
									// own world reports false from func_201670_d().
									private void run() {
										if ((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null) instanceof LivingEntity
												&& entity.func_70089_S()) {
											Entity _shootFrom = entity;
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
												}.getArrow(projectileLevel, entity, 0.5f, 0);
												_entityToSpawn.func_70107_b(_shootFrom.func_226277_ct_(), _shootFrom.func_226280_cw_() - 0.1, _shootFrom.func_226281_cx_());
												_entityToSpawn.func_70186_c(_shootFrom.func_70040_Z().field_72450_a, _shootFrom.func_70040_Z().field_72448_b,
														_shootFrom.func_70040_Z().field_72449_c, 3, 0f);
												projectileLevel.func_217376_c(_entityToSpawn);
											}
											if (world instanceof World && !world.func_201670_d())
												((World) world).func_184133_a(null, new BlockPos(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_()),
														(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("fme:me1enshoot")),
														SoundCategory.HOSTILE, 3.0f, 1.0f);
											else
												((World) world).func_184134_a(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(),
														(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("fme:me1enshoot")),
														SoundCategory.HOSTILE, 3.0f, 1.0f, false);
								// Tenth link; its run() fires the eleventh shot at tick 20.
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

									// Eleventh shot, tick 20.
									private void run() {
										if ((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null) instanceof LivingEntity
												&& entity.func_70089_S()) {
											Entity _shootFrom = entity;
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
												}.getArrow(projectileLevel, entity, 0.5f, 0);
												_entityToSpawn.func_70107_b(_shootFrom.func_226277_ct_(), _shootFrom.func_226280_cw_() - 0.1, _shootFrom.func_226281_cx_());
												_entityToSpawn.func_70186_c(_shootFrom.func_70040_Z().field_72450_a, _shootFrom.func_70040_Z().field_72448_b,
														_shootFrom.func_70040_Z().field_72449_c, 3, 0f);
												projectileLevel.func_217376_c(_entityToSpawn);
											}
											if (world instanceof World && !world.func_201670_d())
												((World) world).func_184133_a(null, new BlockPos(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_()),
														(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("fme:me1enshoot")),
														SoundCategory.HOSTILE, 3.0f, 1.0f);
											else
												((World) world).func_184134_a(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(),
														(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("fme:me1enshoot")),
														SoundCategory.HOSTILE, 3.0f, 1.0f, false);
								// Eleventh link; its run() fires the twelfth shot at tick 22.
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

									// Twelfth shot, tick 22; damage values handed out so far total
									// 6.0.
									private void run() {
										if ((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null) instanceof LivingEntity
												&& entity.func_70089_S()) {
											Entity _shootFrom = entity;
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
												}.getArrow(projectileLevel, entity, 0.5f, 0);
												_entityToSpawn.func_70107_b(_shootFrom.func_226277_ct_(), _shootFrom.func_226280_cw_() - 0.1, _shootFrom.func_226281_cx_());
												_entityToSpawn.func_70186_c(_shootFrom.func_70040_Z().field_72450_a, _shootFrom.func_70040_Z().field_72448_b,
														_shootFrom.func_70040_Z().field_72449_c, 3, 0f);
												projectileLevel.func_217376_c(_entityToSpawn);
											}
											if (world instanceof World && !world.func_201670_d())
												((World) world).func_184133_a(null, new BlockPos(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_()),
														(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("fme:me1enshoot")),
														SoundCategory.HOSTILE, 3.0f, 1.0f);
											else
												((World) world).func_184134_a(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(),
														(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("fme:me1enshoot")),
														SoundCategory.HOSTILE, 3.0f, 1.0f, false);
								// Twelfth link; its run() fires the thirteenth shot at tick 24.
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

									// Thirteenth shot, tick 24.
									private void run() {
										if ((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null) instanceof LivingEntity
												&& entity.func_70089_S()) {
											Entity _shootFrom = entity;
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
												}.getArrow(projectileLevel, entity, 0.5f, 0);
												_entityToSpawn.func_70107_b(_shootFrom.func_226277_ct_(), _shootFrom.func_226280_cw_() - 0.1, _shootFrom.func_226281_cx_());
												_entityToSpawn.func_70186_c(_shootFrom.func_70040_Z().field_72450_a, _shootFrom.func_70040_Z().field_72448_b,
														_shootFrom.func_70040_Z().field_72449_c, 3, 0f);
												projectileLevel.func_217376_c(_entityToSpawn);
											}
											if (world instanceof World && !world.func_201670_d())
												((World) world).func_184133_a(null, new BlockPos(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_()),
														(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("fme:me1enshoot")),
														SoundCategory.HOSTILE, 3.0f, 1.0f);
											else
												((World) world).func_184134_a(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(),
														(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("fme:me1enshoot")),
														SoundCategory.HOSTILE, 3.0f, 1.0f, false);
								// Thirteenth and last shooting link; its run() fires the
								// fourteenth shot at tick 26, for 7.0 in damage values over the
								// whole burst.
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

									// Fourteenth and final shot, tick 26. After it, two more links
									// remain, neither of which fires.
									private void run() {
										if ((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null) instanceof LivingEntity
												&& entity.func_70089_S()) {
											Entity _shootFrom = entity;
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
												}.getArrow(projectileLevel, entity, 0.5f, 0);
												_entityToSpawn.func_70107_b(_shootFrom.func_226277_ct_(), _shootFrom.func_226280_cw_() - 0.1, _shootFrom.func_226281_cx_());
												_entityToSpawn.func_70186_c(_shootFrom.func_70040_Z().field_72450_a, _shootFrom.func_70040_Z().field_72448_b,
														_shootFrom.func_70040_Z().field_72449_c, 3, 0f);
												projectileLevel.func_217376_c(_entityToSpawn);
											}
											if (world instanceof World && !world.func_201670_d())
												((World) world).func_184133_a(null, new BlockPos(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_()),
														(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("fme:me1enshoot")),
														SoundCategory.HOSTILE, 3.0f, 1.0f);
											else
												((World) world).func_184134_a(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(),
														(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("fme:me1enshoot")),
														SoundCategory.HOSTILE, 3.0f, 1.0f, false);
								// This link fires nothing. At tick 28 it only repeats the target
								// and func_70089_S tests before queueing the final reset.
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
										// If this test fails at tick 28, the reset link is never
										// queued, and func_70031_b stays true until the check at
										// the top of the skill section switches it off.
										if ((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null) instanceof LivingEntity
												&& entity.func_70089_S()) {
								// Final link, tick 30 after the first shot. It matches the 30-tick
								// effect applied when the burst began.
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
										// Runs with no test of its own, so the flag is switched
										// off even if the target died between tick 28 and tick 30.
										entity.func_70031_b(false);
										// Unregisters right after the flag change, ending the
										// chain.
										MinecraftForge.EVENT_BUS.unregister(this);
									}
								}.start(world, 2);
										}
										// Each link unregisters after queueing its successor,
										// whether or not its test passed, so no link's run() is
										// ever called twice.
										MinecraftForge.EVENT_BUS.unregister(this);
									}
								}.start(world, 2);
										}
										MinecraftForge.EVENT_BUS.unregister(this);
									}
								}.start(world, 2);
										}
										MinecraftForge.EVENT_BUS.unregister(this);
									}
								}.start(world, 2);
										}
										MinecraftForge.EVENT_BUS.unregister(this);
									}
								}.start(world, 2);
										}
										MinecraftForge.EVENT_BUS.unregister(this);
									}
								}.start(world, 2);
										}
										MinecraftForge.EVENT_BUS.unregister(this);
									}
								}.start(world, 2);
										}
										MinecraftForge.EVENT_BUS.unregister(this);
									}
								}.start(world, 2);
										}
										MinecraftForge.EVENT_BUS.unregister(this);
									}
								}.start(world, 2);
										}
										MinecraftForge.EVENT_BUS.unregister(this);
									}
								}.start(world, 2);
										}
										MinecraftForge.EVENT_BUS.unregister(this);
									}
								}.start(world, 2);
										}
										MinecraftForge.EVENT_BUS.unregister(this);
									}
								}.start(world, 2);
										}
										MinecraftForge.EVENT_BUS.unregister(this);
									}
								}.start(world, 2);
											}
											// Closes the second link; it unregisters after its
											// nested successor is already on the bus.
											MinecraftForge.EVENT_BUS.unregister(this);
										}
									}.start(world, 2);
								}
								// Closes the first link; unregistering here does not affect the
								// links it queued, since each has its own registration.
								MinecraftForge.EVENT_BUS.unregister(this);
							}
						}.start(world, 2);
					}
					// Applied right after the chain is queued, not at its end: field_76421_d for
					// 30 ticks at amplifier 127, the same span as the chain up to its reset link.
					// The two false values go to every EffectInstance in this class.
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76421_d, 30, 127, false, false));
				}
			} else if ((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null) instanceof LivingEntity
					&& entity.func_70089_S()) {
				// func_226284_e_(true) is held for the whole sequence. The timer 60 ticks on
				// clears it, and so does the check at the top of the skill section when the target
				// fails func_70089_S.
				entity.func_226284_e_(true);
				// 60 ticks of field_76421_d at amplifier 127, the same span as the three 20-tick
				// waits that end with the reset.
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76421_d, 60, 127, false, false));
				// Three scattered volleys, twenty ticks apart
				for (int index0 = 0; index0 < (int) (MathHelper.func_82716_a(new Random(), 5, 10)); index0++) {
					Entity _shootFrom = entity;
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
						// Same start point as the burst shots, just below func_226280_cw_(); only
						// the aim values and the damage differ.
						_entityToSpawn.func_70107_b(_shootFrom.func_226277_ct_(), _shootFrom.func_226280_cw_() - 0.1, _shootFrom.func_226281_cx_());
						// 2 and 360f are the last two values here, while the burst uses 3 and 0f.
						_entityToSpawn.func_70186_c(_shootFrom.func_70040_Z().field_72450_a, _shootFrom.func_70040_Z().field_72448_b,
								_shootFrom.func_70040_Z().field_72449_c, 2, 360f);
						projectileLevel.func_217376_c(_entityToSpawn);
					}
				}
				// One sound per volley, however many shots the loop produced.
				if (world instanceof World && !world.func_201670_d())
					((World) world).func_184133_a(null, new BlockPos(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_()),
							(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("fme:me1enshoot")),
							SoundCategory.HOSTILE, 3.0f, 1.0f);
				else
					((World) world).func_184134_a(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(),
							(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("fme:me1enshoot")),
							SoundCategory.HOSTILE, 3.0f, 1.0f, false);
				{
					// Second volley timer, 20 ticks after the first volley. Unlike the burst
					// links, the volley timers re-test neither the target nor func_70089_S, so
					// once queued, both later volleys and the reset all run.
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
							// Bounds 10 and 15 here, evaluated again on each pass as in the first
							// volley.
							for (int index1 = 0; index1 < (int) (MathHelper.func_82716_a(new Random(), 10, 15)); index1++) {
								Entity _shootFrom = entity;
								World projectileLevel = _shootFrom.field_70170_p;
								if (!projectileLevel.func_201670_d()) {
									ProjectileEntity _entityToSpawn = new Object() {
										public ProjectileEntity getArrow(World world, Entity shooter, float damage, int knockback) {
											AbstractArrowEntity entityToSpawn = new Me1enProjectileItem.ArrowCustomEntity(Me1enProjectileItem.arrow,
													world);
											entityToSpawn.func_212361_a(shooter);
											entityToSpawn.func_70239_b(damage);
											entityToSpawn.func_70240_a(knockback);
											entityToSpawn.func_174810_b(true);
											return entityToSpawn;
										}
									}.getArrow(projectileLevel, entity, 1, 0);
									_entityToSpawn.func_70107_b(_shootFrom.func_226277_ct_(), _shootFrom.func_226280_cw_() - 0.1, _shootFrom.func_226281_cx_());
									_entityToSpawn.func_70186_c(_shootFrom.func_70040_Z().field_72450_a, _shootFrom.func_70040_Z().field_72448_b,
											_shootFrom.func_70040_Z().field_72449_c, 2, 360f);
									projectileLevel.func_217376_c(_entityToSpawn);
								}
							}
							// This sound goes through the timer's world field, the same IWorld the
							// call started with.
							if (world instanceof World && !world.func_201670_d())
								((World) world).func_184133_a(null, new BlockPos(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_()),
										(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("fme:me1enshoot")),
										SoundCategory.HOSTILE, 3.0f, 1.0f);
							else
								((World) world).func_184134_a(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(),
										(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("fme:me1enshoot")),
										SoundCategory.HOSTILE, 3.0f, 1.0f, false);
							{
								// Third volley timer, 40 ticks after the first volley.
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
										// Bounds 15 and 20, the largest of the three volleys, and
										// again drawn fresh on each pass.
										for (int index2 = 0; index2 < (int) (MathHelper.func_82716_a(new Random(), 15, 20)); index2++) {
											Entity _shootFrom = entity;
											World projectileLevel = _shootFrom.field_70170_p;
											if (!projectileLevel.func_201670_d()) {
												ProjectileEntity _entityToSpawn = new Object() {
													public ProjectileEntity getArrow(World world, Entity shooter, float damage, int knockback) {
														AbstractArrowEntity entityToSpawn = new Me1enProjectileItem.ArrowCustomEntity(
																Me1enProjectileItem.arrow, world);
														entityToSpawn.func_212361_a(shooter);
														entityToSpawn.func_70239_b(damage);
														entityToSpawn.func_70240_a(knockback);
														entityToSpawn.func_174810_b(true);
														return entityToSpawn;
													}
												}.getArrow(projectileLevel, entity, 1, 0);
												_entityToSpawn.func_70107_b(_shootFrom.func_226277_ct_(), _shootFrom.func_226280_cw_() - 0.1,
														_shootFrom.func_226281_cx_());
												_entityToSpawn.func_70186_c(_shootFrom.func_70040_Z().field_72450_a, _shootFrom.func_70040_Z().field_72448_b,
														_shootFrom.func_70040_Z().field_72449_c, 2, 360f);
												projectileLevel.func_217376_c(_entityToSpawn);
											}
										}
										if (world instanceof World && !world.func_201670_d())
											((World) world).func_184133_a(null,
													new BlockPos(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_()),
													(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("fme:me1enshoot")),
													SoundCategory.HOSTILE, 3.0f, 1.0f);
										else
											((World) world).func_184134_a(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(),
													(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("fme:me1enshoot")),
													SoundCategory.HOSTILE, 3.0f, 1.0f, false);
										{
											// Reset timer, 60 ticks after the first volley, when
											// the 60-tick effect applied at the start also ends.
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
													// Clears func_226284_e_ with no tests. Apart from
													// the check at the top of the skill section, this is
													// the only place the scattered branch turns it off.
													entity.func_226284_e_(false);
													MinecraftForge.EVENT_BUS.unregister(this);
												}
											}.start(world, 20);
										}
										// The third volley's timer leaves the bus after queueing
										// the reset.
										MinecraftForge.EVENT_BUS.unregister(this);
									}
								}.start(world, 20);
							}
							// The second volley's timer leaves the bus after queueing the third
							// volley.
							MinecraftForge.EVENT_BUS.unregister(this);
						}
					}.start(world, 20);
				}
			}
		}
		// Teleport three blocks behind the target when there is floor below and free space there
		if (entity.getPersistentData().func_74769_h("tpProgress") >= 300
				&& (entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null) instanceof LivingEntity
				&& !entity.func_70051_ag() && !entity.func_225608_bj_()
				&& world.func_180495_p(new BlockPos(
						(entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226277_ct_(),
						(entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226278_cu_() - 1,
						(entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226281_cx_()))
						.func_200132_m()
				&& !world.func_180495_p(new BlockPos(
						(entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).field_70170_p
								.func_217299_a(new RayTraceContext(
										(entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_174824_e(1f),
										(entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_174824_e(1f)
												.func_72441_c((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null)
														.func_70676_i(1f).field_72450_a * -3,
														(entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null)
																.func_70676_i(1f).field_72448_b * -3,
														(entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null)
																.func_70676_i(1f).field_72449_c * -3),
										RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE,
										entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null))
								.func_216350_a().func_177958_n(),
						(entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226278_cu_() + 1,
						(entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).field_70170_p
								.func_217299_a(new RayTraceContext(
										(entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_174824_e(1f),
										(entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_174824_e(1f)
												.func_72441_c((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null)
														.func_70676_i(1f).field_72450_a * -3,
														(entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null)
																.func_70676_i(1f).field_72448_b * -3,
														(entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null)
																.func_70676_i(1f).field_72449_c * -3),
										RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE,
										entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null))
								.func_216350_a().func_177952_p()))
						.func_200132_m()
				&& !world.func_180495_p(new BlockPos(
						(entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).field_70170_p
								.func_217299_a(new RayTraceContext(
										(entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_174824_e(1f),
										(entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_174824_e(1f)
												.func_72441_c((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null)
														.func_70676_i(1f).field_72450_a * -3,
														(entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null)
																.func_70676_i(1f).field_72448_b * -3,
														(entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null)
																.func_70676_i(1f).field_72449_c * -3),
										RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE,
										entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null))
								.func_216350_a().func_177958_n(),
						(entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226278_cu_() + 2,
						(entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).field_70170_p
								.func_217299_a(new RayTraceContext(
										(entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_174824_e(1f),
										(entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_174824_e(1f)
												.func_72441_c((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null)
														.func_70676_i(1f).field_72450_a * -3,
														(entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null)
																.func_70676_i(1f).field_72448_b * -3,
														(entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null)
																.func_70676_i(1f).field_72449_c * -3),
										RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE,
										entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null))
								.func_216350_a().func_177952_p()))
						.func_200132_m()
				&& !world.func_180495_p(new BlockPos(
						(entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).field_70170_p
								.func_217299_a(new RayTraceContext(
										(entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_174824_e(1f),
										(entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_174824_e(1f)
												.func_72441_c((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null)
														.func_70676_i(1f).field_72450_a * -3,
														(entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null)
																.func_70676_i(1f).field_72448_b * -3,
														(entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null)
																.func_70676_i(1f).field_72449_c * -3),
										RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE,
										entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null))
								.func_216350_a().func_177958_n(),
						(entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226278_cu_() + 3,
						(entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).field_70170_p
								.func_217299_a(new RayTraceContext(
										(entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_174824_e(1f),
										(entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_174824_e(1f)
												.func_72441_c((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null)
														.func_70676_i(1f).field_72450_a * -3,
														(entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null)
																.func_70676_i(1f).field_72448_b * -3,
														(entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null)
																.func_70676_i(1f).field_72449_c * -3),
										RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE,
										entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null))
								.func_216350_a().func_177952_p()))
						.func_200132_m()) {
			// Reset only when every test passes. While any test fails, tpProgress keeps climbing
			// past 300, and the attempt repeats on each call. The gate needs tpProgress of at
			// least 300, a LivingEntity target, func_70051_ag and func_225608_bj_ false on the
			// mob, and a block under the target's feet that passes func_200132_m. The three blocks
			// at target y+1, +2 and +3, at the x and z of a trace 3 units backwards from the
			// target's eye, must all fail func_200132_m.
			entity.getPersistentData().func_74780_a("tpProgress", 0);
			// 35 field_197616_i particles at the mob's current spot, before it moves, with 0, 0, 0
			// and 0.5 as the last four values.
			if (world instanceof ServerWorld) {
				((ServerWorld) world).func_195598_a(ParticleTypes.field_197616_i, entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(), 35, 0, 0, 0,
						0.5);
			}
			// Same two-branch sound pattern as the skills, but with the "entity.enderman.teleport"
			// id looked up in ForgeRegistries.SOUND_EVENTS.
			if (world instanceof World && !world.func_201670_d())
				((World) world).func_184133_a(null, new BlockPos(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_()),
						(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.enderman.teleport")),
						SoundCategory.HOSTILE, 3.0f, 1.0f);
			else
				((World) world).func_184134_a(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(),
						(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.enderman.teleport")),
						SoundCategory.HOSTILE, 3.0f, 1.0f, false);
			{
				// The move itself waits one tick, so the particles and sound above come from the
				// old spot first, and the move uses the target's position from the next tick.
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

					// Re-runs the gate with the target's state one tick later. The three space
					// tests now use y+1, +2 and +0 rather than +1, +2 and +3, and the
					// func_70051_ag and func_225608_bj_ tests come last. Example: a target at y 64
					// with its eye at (0, 65.6, 0) and a look of (0, 0, 1) traces to about (0,
					// 65.6, -3), and the blocks tested are at that x and z with y 65, 66 and 64.
					private void run() {
						if ((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null) instanceof LivingEntity
								&& world.func_180495_p(new BlockPos((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az()
								: null).func_226277_ct_(),
								(entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226278_cu_() - 1,
								(entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226281_cx_()))
								.func_200132_m()
								&& !world.func_180495_p(new BlockPos((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az()
										: null).field_70170_p
										.func_217299_a(new RayTraceContext(
												(entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null)
														.func_174824_e(1f),
												(entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null)
														.func_174824_e(1f)
														.func_72441_c((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az()
																: null).func_70676_i(1f).field_72450_a * -3,
																(entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az()
																		: null).func_70676_i(1f).field_72448_b * -3,
																(entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az()
																		: null).func_70676_i(1f).field_72449_c * -3),
												RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE,
												entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null))
										.func_216350_a().func_177958_n(),
										(entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226278_cu_() + 1,
										(entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).field_70170_p
												.func_217299_a(new RayTraceContext(
														(entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null)
																.func_174824_e(1f),
														(entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null)
																.func_174824_e(1f)
																.func_72441_c((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az()
																		: null).func_70676_i(1f).field_72450_a * -3,
																		(entity instanceof MobEntity
																				? ((MobEntity) entity).func_70638_az()
																				: null).func_70676_i(1f).field_72448_b * -3,
																		(entity instanceof MobEntity
																				? ((MobEntity) entity).func_70638_az()
																				: null).func_70676_i(1f).field_72449_c * -3),
														RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE,
														entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null))
												.func_216350_a().func_177952_p()))
								.func_200132_m()
								&& !world.func_180495_p(new BlockPos((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az()
										: null).field_70170_p
										.func_217299_a(new RayTraceContext(
												(entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null)
														.func_174824_e(1f),
												(entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null)
														.func_174824_e(1f)
														.func_72441_c((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az()
																: null).func_70676_i(1f).field_72450_a * -3,
																(entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az()
																		: null).func_70676_i(1f).field_72448_b * -3,
																(entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az()
																		: null).func_70676_i(1f).field_72449_c * -3),
												RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE,
												entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null))
										.func_216350_a().func_177958_n(),
										(entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226278_cu_() + 2,
										(entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).field_70170_p
												.func_217299_a(new RayTraceContext(
														(entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null)
																.func_174824_e(1f),
														(entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null)
																.func_174824_e(1f)
																.func_72441_c((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az()
																		: null).func_70676_i(1f).field_72450_a * -3,
																		(entity instanceof MobEntity
																				? ((MobEntity) entity).func_70638_az()
																				: null).func_70676_i(1f).field_72448_b * -3,
																		(entity instanceof MobEntity
																				? ((MobEntity) entity).func_70638_az()
																				: null).func_70676_i(1f).field_72449_c * -3),
														RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE,
														entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null))
												.func_216350_a().func_177952_p()))
								.func_200132_m()
								&& !world.func_180495_p(new BlockPos((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az()
										: null).field_70170_p
										.func_217299_a(new RayTraceContext(
												(entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null)
														.func_174824_e(1f),
												(entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null)
														.func_174824_e(1f)
														.func_72441_c((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az()
																: null).func_70676_i(1f).field_72450_a * -3,
																(entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az()
																		: null).func_70676_i(1f).field_72448_b * -3,
																(entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az()
																		: null).func_70676_i(1f).field_72449_c * -3),
												RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE,
												entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null))
										.func_216350_a().func_177958_n(),
										(entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226278_cu_() + 0,
										(entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).field_70170_p
												.func_217299_a(new RayTraceContext(
														(entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null)
																.func_174824_e(1f),
														(entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null)
																.func_174824_e(1f)
																.func_72441_c((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az()
																		: null).func_70676_i(1f).field_72450_a * -3,
																		(entity instanceof MobEntity
																				? ((MobEntity) entity).func_70638_az()
																				: null).func_70676_i(1f).field_72448_b * -3,
																		(entity instanceof MobEntity
																				? ((MobEntity) entity).func_70638_az()
																				: null).func_70676_i(1f).field_72449_c * -3),
														RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE,
														entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null))
												.func_216350_a().func_177952_p()))
								.func_200132_m()
								&& !entity.func_70051_ag() && !entity.func_225608_bj_()) {
							{
								// _ent is the mob itself. It lands at the trace's x and z and at
								// the target's own func_226278_cu_(), so it ends up at the
								// target's height whatever the trace hit.
								Entity _ent = entity;
								// The trace is built again for each coordinate from the target's
								// state in this run(), the same state the tests above read.
								_ent.func_70634_a(
										(entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).field_70170_p
												.func_217299_a(new RayTraceContext(
														(entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null)
																.func_174824_e(1f),
														(entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null)
																.func_174824_e(1f)
																.func_72441_c((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az()
																		: null).func_70676_i(1f).field_72450_a * -3,
																		(entity instanceof MobEntity
																				? ((MobEntity) entity).func_70638_az()
																				: null).func_70676_i(1f).field_72448_b * -3,
																		(entity instanceof MobEntity
																				? ((MobEntity) entity).func_70638_az()
																				: null).func_70676_i(1f).field_72449_c * -3),
														RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE,
														entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null))
												.func_216350_a().func_177958_n(),
										(entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226278_cu_(),
										(entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).field_70170_p
												.func_217299_a(new RayTraceContext(
														(entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null)
																.func_174824_e(1f),
														(entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null)
																.func_174824_e(1f)
																.func_72441_c((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az()
																		: null).func_70676_i(1f).field_72450_a * -3,
																		(entity instanceof MobEntity
																				? ((MobEntity) entity).func_70638_az()
																				: null).func_70676_i(1f).field_72448_b * -3,
																		(entity instanceof MobEntity
																				? ((MobEntity) entity).func_70638_az()
																				: null).func_70676_i(1f).field_72449_c * -3),
														RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE,
														entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null))
												.func_216350_a().func_177952_p());
								// Extra step only when the moved entity is a ServerPlayerEntity:
								// field_71135_a.func_175089_a receives the same point, the
								// entity's own field_70177_z and field_70125_A, and an empty set.
								if (_ent instanceof ServerPlayerEntity) {
									((ServerPlayerEntity) _ent).field_71135_a.func_175089_a(
											(entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).field_70170_p
													.func_217299_a(new RayTraceContext(
															(entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null)
																	.func_174824_e(1f),
															(entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null)
																	.func_174824_e(1f)
																	.func_72441_c((entity instanceof MobEntity
																			? ((MobEntity) entity).func_70638_az()
																			: null).func_70676_i(1f).field_72450_a * -3,
																			(entity instanceof MobEntity
																					? ((MobEntity) entity).func_70638_az()
																					: null).func_70676_i(1f).field_72448_b * -3,
																			(entity instanceof MobEntity
																					? ((MobEntity) entity).func_70638_az()
																					: null).func_70676_i(1f).field_72449_c * -3),
															RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE,
															entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null))
													.func_216350_a().func_177958_n(),
											(entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226278_cu_(),
											(entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).field_70170_p
													.func_217299_a(new RayTraceContext(
															(entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null)
																	.func_174824_e(1f),
															(entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null)
																	.func_174824_e(1f)
																	.func_72441_c((entity instanceof MobEntity
																			? ((MobEntity) entity).func_70638_az()
																			: null).func_70676_i(1f).field_72450_a * -3,
																			(entity instanceof MobEntity
																					? ((MobEntity) entity).func_70638_az()
																					: null).func_70676_i(1f).field_72448_b * -3,
																			(entity instanceof MobEntity
																					? ((MobEntity) entity).func_70638_az()
																					: null).func_70676_i(1f).field_72449_c * -3),
															RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE,
															entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null))
													.func_216350_a().func_177952_p(),
											_ent.field_70177_z, _ent.field_70125_A, Collections.emptySet());
								}
							}
							{
								// Arrival particles one tick after the move, placed at the mob's
								// position read at that moment.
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
										// Uses this.world explicitly; it is the same IWorld passed
										// down from the enclosing timer.
										if (this.world instanceof ServerWorld) {
											((ServerWorld) this.world).func_195598_a(ParticleTypes.field_197616_i, entity.func_226277_ct_(), entity.func_226278_cu_(),
													entity.func_226281_cx_(), 35, 0, 0, 0, 0.5);
										}
										// The particle timer leaves the bus after its single
										// burst.
										MinecraftForge.EVENT_BUS.unregister(this);
									}
								}.start(world, 1);
							}
						}
						// Reached whether or not the re-test passed. A failed re-test still leaves
						// tpProgress at 0, so the next attempt waits for another 300.
						MinecraftForge.EVENT_BUS.unregister(this);
					}
				}.start(world, 1);
			}
		}
		// Compares func_110143_aJ with func_110138_aP divided by 6: with a maximum of 120, the
		// test passes at 20 or below. For an entity that is not a LivingEntity, both sides fall
		// back to -1, and -1 is at or below -1/6 however it divides. The flag is then set on the
		// first call with no effects.
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1) <= ((entity instanceof LivingEntity
				? ((LivingEntity) entity).func_110138_aP()
				: -1) / 6) && entity.getPersistentData().func_74769_h("phaseProgress") < 1) {
			// Set to 1 before the effects, so this block runs once per entity while its persistent
			// data keeps the value; nothing in this procedure lowers it.
			entity.getPersistentData().func_74780_a("phaseProgress", 1);
			// 50 ticks of field_76432_h at amplifier 1, followed by 50 ticks of field_76428_l at
			// amplifier 4.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76432_h, 50, 1, false, false));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76428_l, 50, 4, false, false));
		}
		// Runs on every call that got past the dependency checks, skill or not: 3 field_197599_J
		// particles at 1.5 above the mob's y, with 0.3, 0.75, 0.3 and 0 as the last four values.
		if (world instanceof ServerWorld) {
			((ServerWorld) world).func_195598_a(ParticleTypes.field_197599_J, entity.func_226277_ct_(), (entity.func_226278_cu_() + 1.5), entity.func_226281_cx_(), 3,
					0.3, 0.75, 0.3, 0);
		}
	}
}
