/*
 * Defines a hostile mob, registers it with a spawn egg, gives it base attributes and lets it spawn
 * naturally in three End biomes. The outer element builds the static entity type once. Its
 * constructor hooks the renderer and attribute handlers to the mod bus and itself to the Forge
 * bus. initElements hands the type and egg to the shared element lists, and init sets the ground
 * spawn rule. The nested entity runs its AI goals, filters incoming damage, animates its arm swing
 * over five ticks and passes its world and itself to a procedure on every base tick.
 */
package net.mcreator.fme.entity;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import net.mcreator.fme.FmeModElements;
import net.mcreator.fme.entity.renderer.ME3EnRenderer;
import net.mcreator.fme.itemgroup.MutantEntitysItemGroup;
import net.mcreator.fme.procedures.ME3EnOnEntityTickUpdateProcedure;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.passive.IronGolemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.gen.Heightmap;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

@FmeModElements.ModElement.Tag
public class ME3EnEntity extends FmeModElements.ModElement {
	/**
	 * Built once when the class loads and shared by every member here, including the packet
	 * constructor. Both factories point at CustomEntity::new; the custom client factory uses the
	 * packet overload. The 1.2 by 3 pair is the size, and 'me_3_en' serves as both the type id and
	 * the registry name.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
			.func_220321_a(1.2f, 3f)).func_206830_a("me_3_en").setRegistryName("me_3_en");
	public ME3EnEntity(FmeModElements instance) {
		super(instance, 44);
		// The renderer and attribute handlers listen on the mod bus, but BiomeLoadingEvent is
		// posted on MinecraftForge.EVENT_BUS. Without the last line addFeatureToBiomes would never
		// run, and the entity would not spawn naturally.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ME3EnRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// These are suppliers, so the type and egg are only read when the shared lists are
		// consumed. The egg is tied to the same static type, and both of its colours are -1.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -1, -1, new Item.Properties().func_200916_a(MutantEntitysItemGroup.tab))
				.setRegistryName("me_3_en_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// The names carry no namespace, so each ResourceLocation falls into the default one. Any
		// biome other than these three returns before the spawn list is touched.
		boolean biomeCriteria = false;
		if (new ResourceLocation("end_barrens").equals(event.getName())) biomeCriteria = true;
		if (new ResourceLocation("end_highlands").equals(event.getName())) biomeCriteria = true;
		if (new ResourceLocation("end_midlands").equals(event.getName())) biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Weight 3 with a group size of 1 minimum and 1 maximum, so each spawn attempt that picks
		// this entry places a single mob.
		event.getSpawns().getSpawner(EntityClassification.MONSTER)
				.add(new MobSpawnInfo.Spawners(ME3EnEntity.entity, 3, 1, 1));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Natural spawns must stand on the ground at the height that heightmap gives, and they
		// must pass the monster class's own placement check.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}

	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Starts from the mob defaults and overrides seven values in turn. Each call returns
			// the builder, and reassigning ammma keeps the chain before the built map is stored
			// for this type.
			AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
			ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
			ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 300);
			ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 3);
			ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 7);
			ammma = ammma.func_233815_a_(Attributes.field_233819_b_, 128);
			ammma = ammma.func_233815_a_(Attributes.field_233820_c_, 10);
			ammma = ammma.func_233815_a_(Attributes.field_233824_g_, 1.5);
			event.put(ME3EnEntity.entity, ammma.func_233813_a_());
		}
	}

	public static class CustomEntity extends MonsterEntity {
		/**
		 * The client factory enters here. The packet is ignored and the shared static type is used
		 * instead.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Lower numbers run first. The movement selector holds melee at 1, wandering at 3 and
			// looking around at 4. The target selector holds retaliation at 2, then players at 5
			// and iron golems at 6.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, true) {
				// Attacks only when in reach and the cooldown has run out
				@Override
				protected void func_190102_a(LivingEntity enemy, double distToEnemySqr) {
					// Both sides are squared distances, so the 1.0 factor leaves the reach
					// unchanged.
					double reachSq = this.func_179512_a(enemy);
					if (distToEnemySqr <= reachSq * 1.0 && CoolTime <= 0) {
						// Trace: at tick T a hit sets 40, and the same tick's decrement drops it
						// to 39. The decrement at T+39 brings it to 0, so the next hit can land at
						// T+40. The counter lives in this one goal object, so it carries over when
						// the goal stops and restarts.
						this.CoolTime = 40;
						this.field_75441_b.func_184609_a(Hand.MAIN_HAND);
						enemy.field_70172_ad = 5;
						this.field_75441_b.func_70652_k(enemy);
					}
				}

				// Starts at 50, so the first hit comes no earlier than the 51st tick this goal
				// runs. The counter only falls while the goal is ticking.
				private int CoolTime = 50;

				@Override
				public void func_75246_d() {
					// super runs first, so the attack check inside it sees the value from before
					// this tick's decrement.
					super.func_75246_d();
					if (0 < this.CoolTime)
						--this.CoolTime;
				}
			});
			this.field_70715_bh.func_75776_a(2, (new HurtByTargetGoal(this)).func_220794_a());
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70715_bh.func_75776_a(5,
					new NearestAttackableTargetGoal(this, PlayerEntity.class, false, true));
			this.field_70715_bh.func_75776_a(6,
					new NearestAttackableTargetGoal(this, IronGolemEntity.class, false, true));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public SoundEvent func_184639_G() {
			// The sound is looked up in the registry on every call rather than cached. The hurt
			// and death sounds below follow the same pattern.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.enderman.ambient"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.enderman.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.enderman.death"));
		}

		// Arm swing animation lasting 5 ticks
		@Override
		protected void func_82168_bl() {
			// Trace: while a swing is flagged, the counter goes 1, 2, 3, 4, which gives progress
			// 0.2 up to 0.8. At 5 it resets to 0 and the flag clears, so progress returns to 0 on
			// that same tick.
			int limit = 5;
			if (this.field_82175_bq) {
				++this.field_110158_av;
				if (this.field_110158_av >= limit) {
					this.field_110158_av = 0;
					this.field_82175_bq = false;
				}
			} else {
				this.field_110158_av = 0;
			}
			this.field_70733_aJ = (float) this.field_110158_av / limit;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Two fixed sources are refused by identity. Returning false skips the super call, so
			// none of its damage handling runs for them.
			if (source == DamageSource.field_76379_h) {
				return false;
			}
			if (source == DamageSource.field_188407_q) {
				return false;
			}
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_70030_z() {
			// super runs first, so the normal base tick finishes before the procedure sees the
			// entity.
			super.func_70030_z();
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity entity = this;
			// The procedure receives the keys world and entity. The three-argument collect builds
			// a mutable HashMap from the entries.
			ME3EnOnEntityTickUpdateProcedure
					.executeProcedure(Stream
							.of(new AbstractMap.SimpleEntry<>("world",
									this.field_70170_p), new AbstractMap.SimpleEntry<>("entity", entity))
							.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
		}
	}
}
