/*
 * Defines a second hostile mob type with its spawn egg and stats, using the same mod-element
 * pattern but with no biome spawns and no spawn placement. A static entity type built at class
 * load is shared by registration, the attribute handler, the spawn egg and the packet constructor.
 * Its melee goal swaps in its own per-hit logic with a 40-tick cooldown. A hook that takes a
 * distance and a damage multiplier, and a per-tick hook, each hand the entity and its world to
 * external procedures.
 */
package net.mcreator.fme.entity;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import net.mcreator.fme.FmeModElements;
import net.mcreator.fme.entity.renderer.ME2IllagelRenderer;
import net.mcreator.fme.itemgroup.MutantEntitysItemGroup;
import net.mcreator.fme.procedures.ME2IllagelEntityFallsProcedure;
import net.mcreator.fme.procedures.ME2IllagelOnEntityTickUpdateProcedure;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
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
import net.minecraft.entity.merchant.villager.VillagerEntity;
import net.minecraft.entity.merchant.villager.WanderingTraderEntity;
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
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

@FmeModElements.ModElement.Tag
public class ME2IllagelEntity extends FmeModElements.ModElement {
	/**
	 * Built in the static initializer. The 1f, 3f pair differs from ME2EnEntity's 1f, 2.3f, and
	 * "me_2_illagel" serves as both the type id and the registry name.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
			.func_220321_a(1f, 3f).func_206830_a("me_2_illagel").setRegistryName("me_2_illagel"));

	public ME2IllagelEntity(FmeModElements instance) {
		// 26 is handed to the superclass unchanged. Only mod-bus handlers are registered, because
		// this class has no Forge-bus listeners.
		super(instance, 26);
		FMLJavaModLoadingContext.get().getModEventBus().register(new ME2IllagelRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
	}

	@Override
	public void initElements() {
		// Both entries are deferred through suppliers, so the egg is built only when the items
		// list is consumed.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -1, -1, new Item.Properties().func_200916_a(MutantEntitysItemGroup.tab))
				.setRegistryName("me_2_illagel_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
	}

	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Seven values override MobEntity's base builder, one more than ME2EnEntity sets
			// (field_233824_g_ at 1.5). The built map is stored under the static type.
			AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
			ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.2);
			ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 260);
			ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 11);
			ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 16);
			ammma = ammma.func_233815_a_(Attributes.field_233819_b_, 90);
			ammma = ammma.func_233815_a_(Attributes.field_233820_c_, 0.5);
			ammma = ammma.func_233815_a_(Attributes.field_233824_g_, 1.5);
			event.put(entity, ammma.func_233813_a_());
		}
	}
	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Client-side path through the custom client factory. The packet is ignored, and the
			// static type supplies the EntityType.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
			func_110163_bv();
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// The anonymous subclass keeps its own CoolTime. Because this goal object is created
			// once here, the cooldown carries over from one target to the next.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1, true) {
				// Attacks only once every 40 ticks while in reach
				protected void func_190102_a(LivingEntity enemy, double distToEnemySqr) {
					// The reach comes from MeleeAttackGoal's func_179512_a, which is not
					// overridden here.
					double reachSq = func_179512_a(enemy);
					// Multiplying by 1.0 leaves the value from func_179512_a unchanged, and
					// distToEnemySqr is compared to it directly.
					if (distToEnemySqr <= reachSq * 1.0D) {
						// A strike resets CoolTime to 40, swings the main hand, sets the enemy's
						// field_70172_ad to 5 and then calls func_70652_k. When the enemy is out
						// of reach or the cooldown is still running, nothing happens.
						if (CoolTime <= 0) {
							CoolTime = 40;
							field_75441_b.func_184609_a(Hand.MAIN_HAND);
							enemy.field_70172_ad = 5;
							field_75441_b.func_70652_k(enemy);
						}
					}
				}

				// Starts at 40 rather than 0, so even the first strike waits until the counter has
				// been run down.
				private int CoolTime = 40;

				@Override
				public void func_75246_d() {
					// The counter drops by one per call and stops at 0, never going negative.
					// After a long idle it sits at 0, so the next in-reach check can strike at
					// once.
					super.func_75246_d();
					if (CoolTime > 0)
						CoolTime--;
				}
			});
			// field_70715_bh ranks its target goals as players, wandering traders, iron golems,
			// then villagers, with lower numbers preferred.
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this).func_220794_a());
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, true));
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, WanderingTraderEntity.class, false, true));
			this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal(this, IronGolemEntity.class, false, true));
			this.field_70715_bh.func_75776_a(8, new NearestAttackableTargetGoal(this, VillagerEntity.class, false, true));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223225_d_;
		}

		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			return false;
		}

		@Override
		public SoundEvent func_184639_G() {
			// These are vanilla ravager sounds, resolved in the default "minecraft" namespace and
			// looked up on each call.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.ravager.ambient"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.ravager.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.ravager.death"));
		}

		// Arm swing animation lasts hurtTicks ticks
		@Override
		protected void func_82168_bl() {
			// With 4 ticks the swing fraction steps through 0.25, 0.5 and 0.75, then resets to 0.
			int hurtTicks = 4;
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
		public boolean func_225503_b_(float distance, float damageMultiplier) {
			// The procedure runs before super, so it acts ahead of the superclass handling. The
			// returned value comes only from super.
			double x = func_226277_ct_();
			double y = func_226278_cu_();
			double z = func_226281_cx_();
			Entity entity = this;
			ME2IllagelEntityFallsProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("world", this.field_70170_p),
					new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
			return super.func_225503_b_(distance, damageMultiplier);
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Only DamageSource.field_76379_h is rejected here. field_188407_q, which ME2EnEntity
			// also blocks, is passed to super like any other source.
			if (source == DamageSource.field_76379_h)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_70030_z() {
			// After super's update, the per-tick procedure receives a new map with the keys
			// "world" and "entity", like the one the other hook builds.
			super.func_70030_z();
			double x = func_226277_ct_();
			double y = func_226278_cu_();
			double z = func_226281_cx_();
			Entity entity = this;
			ME2IllagelOnEntityTickUpdateProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("world", this.field_70170_p),
					new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
		}
	}
}
