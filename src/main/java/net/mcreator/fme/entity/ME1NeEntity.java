/*
 * Registers a larger mob type and its spawn egg, supplies its attribute map through a mod-bus
 * handler, and defines its behaviour. The mob attacks in melee with its own 20-call strike
 * cooldown and targets several mob classes as well as players. Its damage filter rejects some
 * sources outright and scales down others before passing the rest to the superclass. It calls
 * procedures at three points: when func_225503_b_ runs, after the superclass's func_213386_a, and
 * after the superclass's func_70030_z. Each call passes a map keyed by "entity" and, except at
 * spawn, by "world".
 */
package net.mcreator.fme.entity;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import javax.annotation.Nullable;

import net.mcreator.fme.FmeModElements;
import net.mcreator.fme.entity.renderer.ME1NeRenderer;
import net.mcreator.fme.itemgroup.MutantEntitysItemGroup;
import net.mcreator.fme.procedures.ME1NeEntityFallsProcedure;
import net.mcreator.fme.procedures.ME1NeOnEntityTickUpdateProcedure;
import net.mcreator.fme.procedures.ME1NeOnInitialEntitySpawnProcedure;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.merchant.villager.VillagerEntity;
import net.minecraft.entity.merchant.villager.WanderingTraderEntity;
import net.minecraft.entity.monster.HoglinEntity;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.monster.ZoglinEntity;
import net.minecraft.entity.monster.piglin.PiglinBruteEntity;
import net.minecraft.entity.monster.piglin.PiglinEntity;
import net.minecraft.entity.passive.IronGolemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

@FmeModElements.ModElement.Tag
public class ME1NeEntity extends FmeModElements.ModElement {
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
			.func_220320_c().func_220321_a(1.2f, 4f)).func_206830_a("me_1_ne").setRegistryName("me_1_ne");
	public ME1NeEntity(FmeModElements instance) {
		super(instance, 6);
		FMLJavaModLoadingContext.get().getModEventBus().register(new ME1NeRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.entities.add(() -> entity);
		// The spawn egg is built lazily in a supplier, so it reads the static type only after
		// class loading has set it.
		elements.items.add(
				() -> new SpawnEggItem(entity, -1, -1, new Item.Properties().func_200916_a(MutantEntitysItemGroup.tab)).setRegistryName("me_1_ne_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
	}

	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Overrides seven attributes on MobEntity's default map and stores the built result
			// for this type.
			AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
			ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
			ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 400);
			ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 11);
			ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 7);
			ammma = ammma.func_233815_a_(Attributes.field_233819_b_, 128);
			ammma = ammma.func_233815_a_(Attributes.field_233820_c_, 100);
			ammma = ammma.func_233815_a_(Attributes.field_233824_g_, 1.5);
			event.put(entity, ammma.func_233813_a_());
		}
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * The packet constructor delegates with the static type, so client copies match the
		 * server's type.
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
			// An anonymous MeleeAttackGoal with speed 1.2 whose strike check is replaced by one
			// that respects its own CoolTime counter.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, true) {
				// only strikes when the cooldown has run out
				@Override
				protected void func_190102_a(LivingEntity enemy, double distToEnemySqr) {
					// The reach comes from func_179512_a; multiplying it by 1.0D leaves it
					// unchanged.
					double reachSq = this.func_179512_a(enemy);
					if (distToEnemySqr <= reachSq * 1.0D) {
						// A strike resets CoolTime to 20, so strikes are at least 20 func_75246_d
						// calls apart.
						if (this.CoolTime <= 0) {
							this.CoolTime = 20;
							this.field_75441_b.func_184609_a(Hand.MAIN_HAND);
							enemy.field_70172_ad = 5;
							this.field_75441_b.func_70652_k(enemy);
						}
					}
				}
				// Starting at 20 means the first strike must also wait 20 calls after the goal is
				// created.
				private int CoolTime = 20;
				@Override
				public void func_75246_d() {
					// CoolTime is decremented after super.func_75246_d() and never goes below 0.
					super.func_75246_d();
					if (CoolTime > 0)
						--CoolTime;
				}
			});
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this).func_220794_a());
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			// The target goals run in priority order: players first, then piglins, piglin brutes,
			// hoglins, zoglins, wandering traders, iron golems and villagers.
			this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, true));
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, PiglinEntity.class, false, true));
			this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal(this, PiglinBruteEntity.class, false, true));
			this.field_70715_bh.func_75776_a(8, new NearestAttackableTargetGoal(this, HoglinEntity.class, false, true));
			this.field_70715_bh.func_75776_a(9, new NearestAttackableTargetGoal(this, ZoglinEntity.class, false, true));
			this.field_70715_bh.func_75776_a(10, new NearestAttackableTargetGoal(this, WanderingTraderEntity.class, false, true));
			this.field_70715_bh.func_75776_a(11, new NearestAttackableTargetGoal(this, IronGolemEntity.class, false, true));
			this.field_70715_bh.func_75776_a(12, new NearestAttackableTargetGoal(this, VillagerEntity.class, false, true));
		}
		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223223_b_;
		}
		@Override
		public SoundEvent func_184639_G() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.zombified_piglin.angry"));
		}
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.zombified_piglin.hurt"));
		}
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.zombified_piglin.death"));
		}
		@Override
		public boolean func_225503_b_(float distance, float damageMultiplier) {
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity entity = this;
			ME1NeEntityFallsProcedure.executeProcedure(Stream
					.of(new AbstractMap.SimpleEntry<>("world", this.field_70170_p),
							new AbstractMap.SimpleEntry<>("entity", entity))
					.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
			return super.func_225503_b_(distance, damageMultiplier);
		}
		/**
		 * The checks run in order, and the amount carries forward, so each matching scale
		 * multiplies the running value. For example, a 10-point source with func_94541_c() true
		 * becomes 5, and an 8-point hit from an AbstractArrowEntity becomes 2. Identity checks
		 * compare against the shared DamageSource constants, while the name checks use
		 * func_76355_l().
		 */
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// ignores some damage types and reduces explosion, trident and arrow damage
			if (source == DamageSource.field_76379_h)
				return false;
			if (source == DamageSource.field_76369_e)
				return false;
			if (source.func_94541_c()) {
				amount = (float) (amount * 0.5);
			}
			if (source == DamageSource.field_82727_n)
				return false;
			if (source.func_76355_l().equals("witherSkull"))
				return false;
			if (source.func_76355_l().equals("trident")) {
				amount = (float) (amount * 0.25);
			}
			if (source.func_76364_f() instanceof AbstractArrowEntity) {
				amount = amount * 0.25f;
			}
			return super.func_70097_a(source, amount);
		}
		@Override
		public ILivingEntityData func_213386_a(IServerWorld world, DifficultyInstance difficulty, SpawnReason reason, @Nullable ILivingEntityData livingdata,
				@Nullable CompoundNBT tag) {
			// The superclass result is computed first and returned unchanged; the procedure
			// receives only the "entity" key, with no world.
			ILivingEntityData retval = super.func_213386_a(world, difficulty, reason, livingdata, tag);
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity entity = this;
			ME1NeOnInitialEntitySpawnProcedure
					.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
							.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
			return retval;
		}
		@Override
		public void func_70030_z() {
			// The procedure runs after the superclass's func_70030_z with keys "world" and
			// "entity", in the same way as the other mob.
			super.func_70030_z();
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity entity = this;
			ME1NeOnEntityTickUpdateProcedure.executeProcedure(Stream
					.of(new AbstractMap.SimpleEntry<>("world", this.field_70170_p),
							new AbstractMap.SimpleEntry<>("entity", entity))
					.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
		}
	}
}
