/*
 * Registers a mob type and its spawn egg with the mod's element collections, supplies the mob's
 * base attribute map when the attribute-creation event fires, and defines the mob's behaviour. The
 * static entity type is built once when the class loads. The constructor puts the renderer's model
 * handler and the attribute handler on the mod event bus, and initElements later hands suppliers
 * for the type and the egg to the shared elements. The mob class sets up its goals, sounds and
 * damage filter, and after the superclass's func_70030_z runs it passes its world and itself to a
 * procedure. Its goal chooses between chasing and strafing using a count of consecutive ticks the
 * target has been in sight.
 */
package net.mcreator.fme.entity;

import java.util.AbstractMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import net.mcreator.fme.FmeModElements;
import net.mcreator.fme.entity.renderer.ME1IllagelRenderer;
import net.mcreator.fme.itemgroup.MutantEntitysItemGroup;
import net.mcreator.fme.procedures.ME1IllagelOnEntityTickUpdateProcedure;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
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
public class ME1IllagelEntity extends FmeModElements.ModElement {
	/**
	 * CustomEntity::new serves as both the normal factory and the client factory; for the client
	 * it resolves to the packet constructor. The id passed to func_206830_a is also used as the
	 * registry name.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
			.func_220321_a(1f, 3f)).func_206830_a("me_1_illagel").setRegistryName("me_1_illagel");
	public ME1IllagelEntity(FmeModElements instance) {
		super(instance, 25);
		FMLJavaModLoadingContext.get().getModEventBus().register(new ME1IllagelRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
	}

	@Override
	public void initElements() {
		// Suppliers are added rather than built objects, so the egg is created only when its
		// supplier is called; by then the static entity field is already set, because it was
		// initialised when the class loaded.
		elements.entities.add(() -> entity);
		elements.items
				.add(() -> new SpawnEggItem(entity, -1, -1, new Item.Properties().func_200916_a(MutantEntitysItemGroup.tab)).setRegistryName("me_1_illagel_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
	}

	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Starts from MobEntity's default map and overrides seven attributes. Each
			// func_233815_a_ call returns the builder, which is reassigned to ammma, and the built
			// result is stored for this type only.
			AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
			ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.2);
			ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 130);
			ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 7);
			ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 5);
			ammma = ammma.func_233815_a_(Attributes.field_233819_b_, 100);
			ammma = ammma.func_233815_a_(Attributes.field_233820_c_, 0.5);
			ammma = ammma.func_233815_a_(Attributes.field_233824_g_, 3);
			event.put(entity, ammma.func_233813_a_());
		}
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * The packet is ignored and the static type is passed in, so instances built on the client
		 * get the same type as those on the server.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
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
			// The Forge spawning packet is needed for the client to build the entity through the
			// custom client factory set on the builder.
			return NetworkHooks.getEntitySpawningPacket(this);
		}
		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Lower priority numbers win when goals compete. The goal receives speed 1, cooldown 0
			// and radius 32, which is squared to 1024 for distance checks.
			this.field_70714_bg.func_75776_a(1, new ME1IllagelEntity.CustomEntity.MoveAttackGoal<>(this, 1, 0, 32));
			this.field_70715_bh.func_75776_a(1, new HurtByTargetGoal(this).func_220794_a());
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(3, new LookRandomlyGoal(this));
			// Target classes are ranked by priority: players first, then wandering traders, iron
			// golems and villagers.
			this.field_70715_bh.func_75776_a(4, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, true));
			this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal(this, WanderingTraderEntity.class, false, true));
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, IronGolemEntity.class, false, true));
			this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal(this, VillagerEntity.class, false, true));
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
			// Each sound is looked up in the Forge registry on every call; nothing is cached.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.ravager.ambient"));
		}
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.ravager.hurt"));
		}
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.ravager.death"));
		}
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// immune to fall damage
			if (source == DamageSource.field_76379_h)
				return false;
			// Every source other than the one rejected above reaches the superclass with its
			// amount unchanged.
			return super.func_70097_a(source, amount);
		}
		@Override
		public void func_70030_z() {
			// The superclass runs first, so the procedure sees the state after that update. The
			// map holds only the keys "world" and "entity".
			super.func_70030_z();
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity entity = this;
			// Map::putAll is the combiner and only comes into play if the stream runs in parallel.
			ME1IllagelOnEntityTickUpdateProcedure.executeProcedure(Stream
					.of(new AbstractMap.SimpleEntry<>("world", this.field_70170_p),
							new AbstractMap.SimpleEntry<>("entity", entity))
					.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
		}
		// chases the target and strafes around it once it has been in sight and in range long enough
		public class MoveAttackGoal<T extends MonsterEntity> extends Goal {
			private final T entity;
			private final double moveSpeedAmp;
			/**
			 * Reset to -1 whenever the goal stops.
			 */
			private int attackTime = -1;
			private final float attackRadius;
			private int attackCooldown;
			private final float maxAttackDistance;
			/**
			 * Positive values count consecutive ticks with the target in sight; negative values
			 * count consecutive ticks without.
			 */
			private int seeTime;
			private boolean strafingClockwise;
			private boolean strafingBackwards;
			/**
			 * -1 means the mob is chasing rather than strafing; 0 and above count strafing ticks.
			 */
			private int strafingTime = -1;
			public MoveAttackGoal(T mob, double moveSpeedAmpIn, int attackCooldownIn, float maxAttackDistanceIn) {
				this.entity = mob;
				this.moveSpeedAmp = moveSpeedAmpIn;
				this.attackCooldown = attackCooldownIn;
				// Kept unsquared, alongside the squared copy below.
				this.attackRadius = maxAttackDistanceIn;
				// Stored squared so it can be compared with the squared distance directly: 32 gives 1024.
				this.maxAttackDistance = maxAttackDistanceIn * maxAttackDistanceIn;
				// Claiming LOOK and MOVE stops other goals that use those flags from running at
				// the same time.
				this.func_220684_a(EnumSet.of(Goal.Flag.LOOK, Goal.Flag.MOVE));
			}
			public void setAttackCooldown(int attackCooldownIn) {
				this.attackCooldown = attackCooldownIn;
			}
			@Override
			public boolean func_75250_a() {
				return this.entity.func_70638_az() != null;
			}
			@Override
			public boolean func_75253_b() {
				// Keeps running while a target exists and, after the target is gone, until the
				// navigator check func_75500_f() becomes true.
				return (this.func_75250_a() || !this.entity.func_70661_as().func_75500_f());
			}
			@Override
			public void func_75249_e() {
				super.func_75249_e();
				this.entity.func_213395_q(true);
			}
			@Override
			public void func_75251_c() {
				super.func_75251_c();
				// Clearing seeTime here means the next start counts sight from zero again.
				this.entity.func_213395_q(false);
				this.seeTime = 0;
				this.attackTime = -1;
			}
			@Override
			public void func_75246_d() {
				LivingEntity target = this.entity.func_70638_az();
				if (target != null) {
					double distanceSq = this.entity.func_70092_e(target.func_226277_ct_(), target.func_226278_cu_(),
							target.func_226281_cx_());
					boolean canSee = this.entity.func_70635_at().func_75522_a(target);
					boolean wasSeen = this.seeTime > 0;
					// A change in visibility restarts the count. For example, if the target was
					// seen for 25 ticks and then lost, seeTime goes to 0 and then to -1; once it
					// is seen again, the count goes back to 0 and then to 1.
					if (canSee != wasSeen) {
						this.seeTime = 0;
					}
					if (canSee) {
						++this.seeTime;
					} else {
						--this.seeTime;
					}
					// The mob keeps chasing until the target is within the radius and has been
					// seen for 20 straight ticks. At 30 blocks, 900 is at most 1024, so once
					// seeTime reaches 20 the path is cleared and strafingTime moves from -1 to 0.
					if (distanceSq > this.maxAttackDistance || this.seeTime < 20) {
						this.entity.func_70661_as().func_75497_a(target, this.moveSpeedAmp);
						this.strafingTime = -1;
					} else {
						this.entity.func_70661_as().func_75499_g();
						++this.strafingTime;
					}
					// After every 20 strafing ticks, each direction flag gets its own 30% chance
					// to flip, and the counter restarts.
					if (this.strafingTime >= 20) {
						if (this.entity.func_70681_au().nextFloat() < 0.3D) {
							this.strafingClockwise = !this.strafingClockwise;
						}
						if (this.entity.func_70681_au().nextFloat() < 0.3D) {
							this.strafingBackwards = !this.strafingBackwards;
						}
						this.strafingTime = 0;
					}
					if (this.strafingTime > -1) {
						// With radius 32, beyond 768 squared (about 27.7 blocks) the mob moves in,
						// and below 256 squared (16 blocks) it backs off. Between these two limits
						// the previous direction is kept.
						if (distanceSq > this.maxAttackDistance * 0.75F) {
							this.strafingBackwards = false;
						} else if (distanceSq < this.maxAttackDistance * 0.25F) {
							this.strafingBackwards = true;
						}
						// Passes -1 when backing off and +1 otherwise, plus a sideways value of
						// 0.5 whose sign follows the clockwise flag.
						this.entity.func_191989_p(this.strafingBackwards ? -1.0F : 1.0F);
						this.entity.func_184646_p(this.strafingClockwise ? 0.5F : -0.5F);
						this.entity.func_70625_a(target, 180.0F, 180.0F);
						this.entity.func_70671_ap().func_75651_a(target, 180.0F, 180.0F);
					} else {
						// While chasing, only the look control is aimed at the target; the
						// strafing inputs are not set.
						this.entity.func_70671_ap().func_75651_a(target, 180.0F, 180.0F);
					}
				}
			}
		}
	}
}
