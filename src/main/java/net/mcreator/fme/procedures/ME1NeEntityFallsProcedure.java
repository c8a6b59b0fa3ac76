/*
 * Runs a landing effect for an entity whose persistent jumpProgress value is positive, and clears
 * that value so each raised value fires once. The effect plays an explosion sound, sends a
 * particle burst, and deals 15 damage to other entities in a box centred below the entity. If the
 * entity's current value is at most 40% of its maximum (the checks in the existing comment), an
 * anonymous object schedules a follow-up. Five server ticks later that follow-up fires a
 * projectile along the entity's look direction, repeats the sound and pushes the entity toward
 * where a 6-block ray along its view meets a block.
 */
package net.mcreator.fme.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.mcreator.fme.FmeMod;
import net.mcreator.fme.item.ME1NeBlastItem;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ExperienceOrbEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.entity.projectile.ProjectileEntity;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.tags.EntityTypeTags;
import net.minecraft.util.DamageSource;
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

public class ME1NeEntityFallsProcedure {

	/**
	 * A null world or entity ends the call. The warning is logged only when the key is absent, not
	 * when it is present but maps to null.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				FmeMod.LOGGER.warn("Failed to load dependency world for procedure ME1NeEntityFalls!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				FmeMod.LOGGER.warn("Failed to load dependency entity for procedure ME1NeEntityFalls!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		// Zeroing jumpProgress straight away means later calls do nothing until something sets it
		// above zero again.
		if (entity.getPersistentData().func_74769_h("jumpProgress") > 0) {
			entity.getPersistentData().func_74780_a("jumpProgress", 0);
			// On the server the sound goes to nearby players, with the null player meaning nobody
			// is left out. Otherwise it plays locally, with no distance delay.
			if (world instanceof World && !world.func_201670_d()) {
				((World) world).func_184133_a(null, new BlockPos(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_()),
						(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundCategory.HOSTILE, (float) 2, (float) 1);
			} else {
				((World) world).func_184134_a(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(),
						(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundCategory.HOSTILE, (float) 2, (float) 1, false);
			}
			// Sends 50 particles spread up to 9 blocks horizontally and 0.1 vertically, at speed
			// 1. Only a ServerWorld can send them.
			if (world instanceof ServerWorld) {
				((ServerWorld) world).func_195598_a(ParticleTypes.field_197627_t, entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(), 50, 9, 0.1,
						9, 1);
			}
			{
				// The box is centred 9.5 below the entity and reaches 10 each way. For an entity
				// at y=64 it spans y 44.5 to 64.5, so it sits almost wholly beneath the entity.
				// Sorting by squared distance to that centre only orders the list, and every entry
				// is still checked.
				List<Entity> _entfound = world.func_175647_a(Entity.class, new AxisAlignedBB(entity.func_226277_ct_() - 10, entity.func_226278_cu_() - 9.5 - 10,
						entity.func_226281_cx_() - 10, entity.func_226277_ct_() + 10, entity.func_226278_cu_() - 9.5 + 10, entity.func_226281_cx_() + 10), null).stream()
						.sorted(new Object() {
							// Wrapped in an anonymous object so the comparator can capture the
							// centre coordinates passed in.
							Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
								return Comparator.comparing(_entcnd -> _entcnd.func_70092_e(_x, _y, _z));
							}
						}.compareDistOf(entity.func_226277_ct_(), entity.func_226278_cu_() - 9.5, entity.func_226281_cx_())).collect(Collectors.toList());
				for (Entity entityiterator : _entfound) {
					// Skips the entity itself, dropped items, experience orbs and any entity whose
					// type carries the forge:fme_zp tag.
					if ((entityiterator != entity) && (!(entityiterator instanceof ItemEntity)) && (!(entityiterator instanceof ExperienceOrbEntity))
							&& (!EntityTypeTags.func_219762_a().func_241834_b(new ResourceLocation("forge:fme_zp")).func_230235_a_(entityiterator.func_200600_R()))) {
						// Each remaining entity takes 15 damage, credited as mob damage from the
						// entity through a cast to LivingEntity.
						entityiterator.func_70097_a(DamageSource.func_76358_a((LivingEntity) entity), (float) 15);
					}
				}
			}
			// A non-living entity compares -1 with -1 * 0.4, and -1 <= -0.4 holds, so the follow-up
			// still runs. For a living one the left value must be at most 40% of the right, e.g.
			// 80 against 200.
			if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_110143_aJ() : -1) <= ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_110138_aP()
					: -1) * 0.4) {
				new Object() {
					// Counts server ticks since registration and is compared against waitTicks.
					private int ticks = 0;
					private float waitTicks;
					private IWorld world;

					// Registering on the Forge event bus is what makes tick() start receiving
					// server ticks.
					public void start(IWorld world, int waitTicks) {
						this.waitTicks = waitTicks;
						MinecraftForge.EVENT_BUS.register(this);
						this.world = world;
					}

					@SubscribeEvent
					public void tick(TickEvent.ServerTickEvent event) {
						// Counting only the END phase adds exactly one per server tick. With a
						// wait of 5, run() fires on the fifth tick.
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
								// Builds a silent projectile from the blast item, owned by the
								// entity, with 0 damage and 0 knockback.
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
								// Spawns 0.1 below eye height and shoots along the look vector at
								// speed 3 with no inaccuracy.
								_entityToSpawn.func_70107_b(_shootFrom.func_226277_ct_(), _shootFrom.func_226280_cw_() - 0.1, _shootFrom.func_226281_cx_());
								_entityToSpawn.func_70186_c(_shootFrom.func_70040_Z().field_72450_a, _shootFrom.func_70040_Z().field_72448_b, _shootFrom.func_70040_Z().field_72449_c,
										3, 0);
								projectileLevel.func_217376_c(_entityToSpawn);
							}
						}
						if (world instanceof World && !world.func_201670_d()) {
							((World) world).func_184133_a(null, new BlockPos(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_()),
									(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundCategory.HOSTILE, (float) 2, (float) 1);
						} else {
							((World) world).func_184134_a(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(),
									(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundCategory.HOSTILE, (float) 2, (float) 1,
									false);
						}
						{
							// The x and z motion are the hit block's x and z minus the entity's
							// position, and y is (y+1-y)/5, about 0.2. For example, at x=10.5
							// looking east with no block in the way, the ray ends at 16.5, the
							// block x is 16, and the x motion is 5.5.
							entity.func_213293_j((entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1),
									entity.func_174824_e(1).func_72441_c(entity.func_70676_i(1).field_72450_a * 6, entity.func_70676_i(1).field_72448_b * 6,
											entity.func_70676_i(1).field_72449_c * 6),
									RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity)).func_216350_a().func_177958_n() - entity.func_226277_ct_()) / (1),
									(entity.func_226278_cu_() + (1) - entity.func_226278_cu_()) / (5),
									(entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1), entity.func_174824_e(1).func_72441_c(
											entity.func_70676_i(1).field_72450_a * 6, entity.func_70676_i(1).field_72448_b * 6, entity.func_70676_i(1).field_72449_c * 6),
											RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity)).func_216350_a().func_177952_p() - entity.func_226281_cx_()) / (1));
						}
						// Unregistering ends the timer. Without it, run() would repeat on every
						// later tick, since ticks keeps exceeding waitTicks.
						MinecraftForge.EVENT_BUS.unregister(this);
					}
				}.start(world, 5);
			}
		}
	}
}
