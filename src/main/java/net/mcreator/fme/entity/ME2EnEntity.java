/*
 * Defines a hostile mob type, its spawn egg, its stats and its behaviour, and wires them into
 * Forge. The static entity type built at class load is the one value shared by registration, the
 * attribute handler, biome spawning, spawn placement, the spawn egg and the packet constructor.
 * The constructor registers event handlers on both buses. initElements queues the type and the egg
 * for registration, addFeatureToBiomes adds spawns to three End biomes as they load, and init sets
 * placement rules during common setup. Each tick the entity hands itself and its world to an
 * external procedure.
 */
package net.mcreator.fme.entity;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import net.mcreator.fme.FmeModElements;
import net.mcreator.fme.entity.renderer.ME2EnRenderer;
import net.mcreator.fme.itemgroup.MutantEntitysItemGroup;
import net.mcreator.fme.procedures.ME2EnOnEntityTickUpdateProcedure;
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
public class ME2EnEntity extends FmeModElements.ModElement {
	/**
	 * Built once in the static initializer, before any constructor or handler reads it.
	 * setCustomClientFactory routes client-side creation to the packet constructor, and "me_2_en"
	 * serves as both the type id and the registry name.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(1f, 2.3f)
			.func_206830_a("me_2_en").setRegistryName("me_2_en"));

	/**
	 * 39 is passed to the superclass unchanged. The renderer and attribute handlers go on the mod
	 * event bus, while this instance goes on MinecraftForge.EVENT_BUS so that addFeatureToBiomes
	 * receives BiomeLoadingEvent.
	 */
	public ME2EnEntity(FmeModElements instance) {
		super(instance, 39);
		FMLJavaModLoadingContext.get().getModEventBus().register(new ME2EnRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// Both entries are suppliers, so the spawn egg is built only when the list is consumed;
		// the entity supplier returns the same static type each time.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -1, -1, new Item.Properties().func_200916_a(MutantEntitysItemGroup.tab))
				.setRegistryName("me_2_en_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Names without a namespace resolve to "minecraft", so only those three vanilla End biomes
		// pass; every other biome returns before the spawn list is touched.
		boolean biomeCriteria = false;
		if (new ResourceLocation("end_highlands").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("end_midlands").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("end_barrens").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Adds an entry with weight 3 and a group size of exactly 1 (min 1, max 1) to the MONSTER
		// spawn list of each matching biome.
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 3, 1, 1));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Natural spawns must be on the ground, measured on the MOTION_BLOCKING_NO_LEAVES
		// heightmap, and each attempt is gated by MonsterEntity::func_223324_d.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}

	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Starts from MobEntity's base builder and overrides six values. Each call returns the
			// builder, which is reassigned, and func_233813_a_ produces the map that the event
			// stores under the static type.
			AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
			ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.2);
			ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 200);
			ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 20);
			ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 8);
			ammma = ammma.func_233815_a_(Attributes.field_233819_b_, 128);
			ammma = ammma.func_233815_a_(Attributes.field_233820_c_, 10);
			event.put(entity, ammma.func_233813_a_());
		}
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Reached on the client through the custom client factory. It does not read the packet and
		 * uses the static type instead.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
		}

		/**
		 * Sends Forge's spawn packet, which is what lets the client reach the custom client
		 * factory.
		 */
		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		// Arm swing animation lasts hurtTicks ticks
		@Override
		protected void func_82168_bl() {
			// Setting field_82175_bq starts the count. field_110158_av rises by one per call, and
			// the flag clears when the count reaches 20. field_70733_aJ holds the fraction done:
			// at count 10 it is 10/20 = 0.5, and after the reset it drops to 0.
			int hurtTicks = 20;
			if (field_82175_bq) {
				field_110158_av++;
				if (field_110158_av >= hurtTicks) {
					field_110158_av = 0;
					field_82175_bq = false;
				}
			} else {
				field_110158_av = 0;
			}
			field_70733_aJ = (float) field_110158_av / hurtTicks;
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Lower priority numbers are preferred. Movement goals go on field_70714_bg and
			// targeting goals go on field_70715_bh.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.5, true) {
				@Override
				protected double func_179512_a(LivingEntity enemy) {
					// Reach grows with the square of the enemy's func_213311_cf value: 0.6 gives
					// 4.0 + 0.36 = 4.36, and 1.4 gives 5.96.
					return 4.0 + enemy.func_213311_cf() * enemy.func_213311_cf();
				}
			});
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this).func_220794_a());
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			// The iron golem goal has the lower number, so it is registered ahead of the player
			// goal.
			this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal(this, IronGolemEntity.class, false, true));
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, true));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public SoundEvent func_184639_G() {
			// Each sound is looked up by id on every call rather than cached, so it must be
			// registered under the "fme" namespace with exactly this name.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("fme:me2enidle"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("fme:me2enhurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("fme:me2endeath"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// These two DamageSource constants are rejected by returning false without calling
			// super, so the superclass never processes them. Every other source goes through the
			// superclass.
			if (source == DamageSource.field_76379_h)
				return false;
			if (source == DamageSource.field_188407_q)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_70030_z() {
			// super runs first, so the procedure sees the entity after this tick's standard
			// update. A new HashMap with the keys "world" and "entity" is collected from the two
			// entries on every tick.
			super.func_70030_z();
			double x = func_226277_ct_();
			double y = func_226278_cu_();
			double z = func_226281_cx_();
			Entity entity = this;
			ME2EnOnEntityTickUpdateProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("world", this.field_70170_p),
					new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
		}
	}
}
