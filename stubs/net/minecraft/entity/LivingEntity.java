// Stand-in for the host (Minecraft 1.16.5 / Forge 36): health from the type's attributes, damage with armor and resistance, potion effects, equipment, arm swing, gravity.
package net.minecraft.entity;

import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceContext;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public abstract class LivingEntity extends Entity {
	private final AttributeModifierMap attributes;
	private final Map<Effect, EffectInstance> activePotions = new LinkedHashMap<>();
	private final Map<EquipmentSlotType, ItemStack> equipment = new EnumMap<>(EquipmentSlotType.class);
	private float health;
	private float lastDamage;
	public int field_70725_aQ;
	public float field_184619_aG;
	public float field_70721_aZ;
	public float field_70759_as;
	public float field_70758_at;
	public float field_70761_aa;
	public float field_70760_ar;
	public float field_70733_aJ;
	public float field_70732_aI;
	public boolean field_82175_bq;
	public int field_110158_av;
	private LivingEntity revengeTarget;
	private int revengeTimer;
	private double walkX, walkZ;

	protected LivingEntity(EntityType<? extends LivingEntity> type, World world) {
		super(type, world);
		this.attributes = GlobalEntityTypeAttributes.func_233835_a_(type);
		if (attributes == null)
			throw new IllegalStateException("No attributes registered for " + type.getRegistryName());
		this.health = func_110138_aP();
	}

	/** The attributes every living entity has: LivingEntity.registerAttributes. */
	public static AttributeModifierMap.MutableAttribute func_233639_cI_() {
		return AttributeModifierMap.func_233803_a_().func_233814_a_(Attributes.field_233818_a_).func_233814_a_(Attributes.field_233820_c_)
				.func_233814_a_(Attributes.field_233821_d_).func_233814_a_(Attributes.field_233826_i_).func_233814_a_(Attributes.field_233827_j_);
	}

	/** The attribute's base value with the active effects' modifiers, clamped to its range. */
	public double func_233637_b_(Attribute attribute) {
		// Only Slowness, Strength and Weakness are applied, with hard-coded numbers; Minecraft
		// applies every attribute modifier from effects and equipment, such as Speed.
		double value = attributes.func_233804_a_(attribute);
		if (attribute == Attributes.field_233821_d_ && func_70644_a(Effects.field_76421_d))
			value *= 1 - 0.15 * (func_70660_b(Effects.field_76421_d).func_76458_c() + 1);
		if (attribute == Attributes.field_233823_f_) {
			if (func_70644_a(Effects.field_76420_g))
				value += 3 * (func_70660_b(Effects.field_76420_g).func_76458_c() + 1);
			if (func_70644_a(Effects.field_76437_t))
				value -= 4 * (func_70660_b(Effects.field_76437_t).func_76458_c() + 1);
		}
		return attribute.func_111109_a(value);
	}

	public float func_110143_aJ() {
		return health;
	}

	public float func_110138_aP() {
		return (float) func_233637_b_(Attributes.field_233818_a_);
	}

	public void func_70606_j(float health) {
		this.health = MathHelper.func_76131_a(health, 0.0F, func_110138_aP());
	}

	public void func_70691_i(float amount) {
		if (health > 0)
			func_70606_j(health + amount);
	}

	@Override
	public boolean func_70089_S() {
		return !field_70128_L && health > 0;
	}

	public Random func_70681_au() {
		return field_70146_Z;
	}

	public CreatureAttribute func_70668_bt() {
		return CreatureAttribute.field_223222_a_;
	}

	@Nullable
	protected SoundEvent func_184601_bQ(DamageSource source) {
		return null;
	}

	@Nullable
	protected SoundEvent func_184615_bR() {
		return null;
	}

	public boolean func_70644_a(Effect effect) {
		return activePotions.containsKey(effect);
	}

	@Nullable
	public EffectInstance func_70660_b(Effect effect) {
		return activePotions.get(effect);
	}

	public Map<Effect, EffectInstance> func_193076_bZ() {
		return activePotions;
	}

	/** Keeps the stronger of the old and the new instance, or the longer one at the same amplifier. */
	public boolean func_195064_c(EffectInstance effect) {
		EffectInstance old = activePotions.get(effect.func_188419_a());
		if (old != null && (old.func_76458_c() > effect.func_76458_c()
				|| old.func_76458_c() == effect.func_76458_c() && old.func_76459_b() >= effect.func_76459_b()))
			return false;
		activePotions.put(effect.func_188419_a(), effect);
		return true;
	}

	public ItemStack func_184582_a(EquipmentSlotType slot) {
		ItemStack stack = equipment.get(slot);
		return stack == null ? ItemStack.field_190927_a : stack;
	}

	public void func_184201_a(EquipmentSlotType slot, ItemStack stack) {
		equipment.put(slot, stack);
	}

	public ItemStack func_184614_ca() {
		return func_184582_a(EquipmentSlotType.MAINHAND);
	}

	public void func_226292_a_(Hand hand, boolean updateSelf) {
		if (!field_82175_bq || field_110158_av >= 3 || field_110158_av < 0) {
			field_110158_av = -1;
			field_82175_bq = true;
		}
	}

	public void func_184609_a(Hand hand) {
		func_226292_a_(hand, false);
	}

	protected void func_82168_bl() {
		// Fixed at 6 ticks, unlike Minecraft, which shortens the swing with Haste and lengthens it
		// with Mining Fatigue.
		int swingEnd = 6;
		if (field_82175_bq) {
			++field_110158_av;
			if (field_110158_av >= swingEnd) {
				field_110158_av = 0;
				field_82175_bq = false;
			}
		} else {
			field_110158_av = 0;
		}
		field_70733_aJ = (float) field_110158_av / swingEnd;
	}

	public float func_70678_g(float partialTicks) {
		float delta = field_70733_aJ - field_70732_aI;
		if (delta < 0.0F)
			++delta;
		return field_70732_aI + delta * partialTicks;
	}

	@Nullable
	public LivingEntity func_70643_av() {
		return revengeTarget;
	}

	public int func_142015_aE() {
		return revengeTimer;
	}

	public void func_70604_c(@Nullable LivingEntity target) {
		revengeTarget = target;
		revengeTimer = field_70173_aa;
	}

	/** Line of sight from eye to eye: no block between them. */
	public boolean func_70685_l(Entity other) {
		return field_70170_p.func_217299_a(new RayTraceContext(func_174824_e(1.0F), other.func_174824_e(1.0F), RayTraceContext.BlockMode.COLLIDER,
				RayTraceContext.FluidMode.NONE, this)).func_216346_c() == RayTraceResult.Type.MISS;
	}

	/**
	 * Damage as the host deals it: while more than half of the hurt-resistant time remains only the
	 * part above the last hit counts; armor (unless the source bypasses it) and resistance reduce it.
	 */
	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		// There is no shield blocking, no knockback from the attacker and no death handling,
		// unlike Minecraft; a killed entity simply stays at zero health until the death timer
		// removes it.
		if (field_70170_p.func_201670_d() || !func_70089_S())
			return false;
		boolean fresh = true;
		if (field_70172_ad > 10) {
			if (amount <= lastDamage)
				return false;
			func_70665_d(source, amount - lastDamage);
			lastDamage = amount;
			fresh = false;
		} else {
			lastDamage = amount;
			field_70172_ad = 20;
			func_70665_d(source, amount);
		}
		Entity attacker = source.func_76346_g();
		if (attacker instanceof LivingEntity)
			func_70604_c((LivingEntity) attacker);
		if (health <= 0)
			func_184185_a(func_184615_bR(), 1.0F, 1.0F);
		else if (fresh)
			func_184185_a(func_184601_bQ(source), 1.0F, 1.0F);
		return true;
	}

	protected void func_70665_d(DamageSource source, float amount) {
		if (!source.func_76363_c()) {
			float armor = (float) func_233637_b_(Attributes.field_233826_i_);
			float toughness = (float) func_233637_b_(Attributes.field_233827_j_);
			float reduced = MathHelper.func_76131_a(armor - amount / (2.0F + toughness / 4.0F), armor * 0.2F, 20.0F);
			amount = amount * (1.0F - reduced / 25.0F);
		}
		EffectInstance resistance = func_70660_b(Effects.field_76429_m);
		if (resistance != null)
			amount = Math.max(amount * (25 - (resistance.func_76458_c() + 1) * 5) / 25.0F, 0.0F);
		// Enchantment protection and absorption hearts are not applied here, unlike Minecraft.
		if (amount != 0)
			func_70606_j(health - amount);
	}

	/** Fall damage: ceil(distance - 3) times the multiplier. */
	@Override
	public boolean func_225503_b_(float distance, float damageMultiplier) {
		// Jump Boost does not reduce the distance here, unlike Minecraft, which subtracts
		// amplifier plus one before the multiplier.
		int damage = MathHelper.func_76123_f((distance - 3.0F) * damageMultiplier);
		if (damage > 0) {
			func_70097_a(DamageSource.field_76379_h, damage);
			return true;
		}
		return false;
	}

	/** Pushes the entity away, less by its knockback resistance. */
	public void func_233627_a_(float strength, double ratioX, double ratioZ) {
		strength *= 1.0 - func_233637_b_(Attributes.field_233820_c_);
		if (strength <= 0)
			return;
		Vector3d motion = func_213322_ci();
		Vector3d push = new Vector3d(ratioX, 0, ratioZ).func_72432_b().func_186678_a(strength);
		func_213293_j(motion.field_72450_a / 2 - push.field_72450_a, field_70122_E ? Math.min(0.4, motion.field_72448_b / 2 + strength) : motion.field_72448_b,
				motion.field_72449_c / 2 - push.field_72449_c);
	}

	@Override
	public void func_70030_z() {
		field_70732_aI = field_70733_aJ;
		field_70760_ar = field_70761_aa;
		field_70758_at = field_70759_as;
		super.func_70030_z();
		if (field_70172_ad > 0)
			--field_70172_ad;
		activePotions.values().removeIf(effect -> !effect.func_76455_a(this, () -> {
		}));
		if (health <= 0 && ++field_70725_aQ >= 20)
			func_70106_y();
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if (func_70089_S())
			func_70636_d();
	}

	/** The living update: the server-side AI, then movement. */
	public void func_70636_d() {
		func_70626_be();
		double x = func_226277_ct_(), z = func_226281_cx_();
		func_213352_e();
		float moved = MathHelper.func_76133_a((func_226277_ct_() - x) * (func_226277_ct_() - x) + (func_226281_cx_() - z) * (func_226281_cx_() - z)) * 4.0F;
		field_70721_aZ += (Math.min(moved, 1.0F) - field_70721_aZ) * 0.4F;
		field_184619_aG += field_70721_aZ;
	}

	protected void func_70626_be() {
	}

	/** Stand-in: this tick's walking step, made on top of the entity's motion. */
	public void walk(double x, double z) {
		walkX = x;
		walkZ = z;
	}

	/** Travel: gravity, the move with this tick's walking step, then drag (ground friction when on the ground). */
	public void func_213352_e() {
		Vector3d motion = func_213322_ci();
		// Gravity is taken off before the move, whereas Minecraft subtracts it after the move.
		func_213293_j(motion.field_72450_a, motion.field_72448_b - 0.08, motion.field_72449_c);
		move(func_213322_ci().func_72441_c(walkX, 0, walkZ));
		walkX = walkZ = 0;
		// Ground friction is fixed at 0.546 (slipperiness 0.6 times 0.91), unlike Minecraft, which
		// reads the slipperiness of the block below, so ice behaves like any other block.
		double friction = field_70122_E ? 0.546 : 0.91;
		motion = func_213322_ci();
		func_213293_j(motion.field_72450_a * friction, motion.field_72448_b * 0.98, motion.field_72449_c * friction);
	}
}
