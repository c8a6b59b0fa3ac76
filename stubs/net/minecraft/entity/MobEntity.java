// Stand-in for the host (Minecraft 1.16.5 / Forge 36): a mob with goal and target selectors, navigator, look control, target, equipment and melee attack.
package net.minecraft.entity;

import javax.annotation.Nullable;

import net.minecraft.entity.ai.EntitySenses;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.controller.LookController;
import net.minecraft.entity.ai.goal.GoalSelector;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.pathfinding.GroundPathNavigator;
import net.minecraft.pathfinding.PathNavigator;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;

public abstract class MobEntity extends LivingEntity {
	protected int field_70728_aV;
	protected final GoalSelector field_70714_bg = new GoalSelector();
	protected final GoalSelector field_70715_bh = new GoalSelector();
	protected PathNavigator field_70699_by;
	private final LookController lookController;
	private final EntitySenses senses;
	private LivingEntity attackTarget;
	private boolean noAI;
	private float moveForward;
	private float moveStrafing;
	private int livingSoundTime;

	protected MobEntity(EntityType<? extends MobEntity> type, World world) {
		super(type, world);
		this.field_70699_by = new GroundPathNavigator(this, world);
		this.lookController = new LookController(this);
		this.senses = new EntitySenses(this);
		if (world != null && !world.func_201670_d())
			func_184651_r();
	}

	/** LivingEntity's attributes plus FOLLOW_RANGE 16 and ATTACK_KNOCKBACK: createMobAttributes. */
	public static AttributeModifierMap.MutableAttribute func_233666_p_() {
		return LivingEntity.func_233639_cI_().func_233815_a_(Attributes.field_233819_b_, 16.0D).func_233814_a_(Attributes.field_233824_g_);
	}

	protected void func_184651_r() {
	}

	public void func_94061_f(boolean disable) {
		noAI = disable;
	}

	/** enablePersistence: the stand-in world never despawns a mob, so there is nothing to keep. */
	public void func_110163_bv() {
	}

	public boolean func_213397_c(double distanceToClosestPlayer) {
		return true;
	}

	@Nullable
	public LivingEntity func_70638_az() {
		return attackTarget;
	}

	public void func_70624_b(@Nullable LivingEntity target) {
		attackTarget = target;
	}

	public PathNavigator func_70661_as() {
		return field_70699_by;
	}

	public EntitySenses func_70635_at() {
		return senses;
	}

	public LookController func_70671_ap() {
		return lookController;
	}

	public void func_191989_p(float amount) {
		moveForward = amount;
	}

	public void func_184646_p(float amount) {
		moveStrafing = amount;
	}

	/** setAggressive: only the host's client-side poses read it. */
	public void func_213395_q(boolean aggressive) {
	}

	/** Turns the mob toward the entity's eyes, by at most the given degrees. */
	public void func_70625_a(Entity entity, float maxYawIncrease, float maxPitchIncrease) {
		double dx = entity.func_226277_ct_() - func_226277_ct_();
		double dz = entity.func_226281_cx_() - func_226281_cx_();
		double dy = entity.func_226280_cw_() - func_226280_cw_();
		field_70125_A = LookController.approach(field_70125_A, LookController.pitchTo(dx, dy, dz), maxPitchIncrease);
		field_70177_z = LookController.approach(field_70177_z, LookController.yawTo(dx, dz), maxYawIncrease);
	}

	@Nullable
	protected SoundEvent func_184639_G() {
		return null;
	}

	@Nullable
	public ILivingEntityData func_213386_a(IServerWorld world, DifficultyInstance difficulty, SpawnReason reason, @Nullable ILivingEntityData spawnData,
			@Nullable CompoundNBT dataTag) {
		return spawnData;
	}

	/** A melee hit with the ATTACK_DAMAGE attribute, and ATTACK_KNOCKBACK on a living target. */
	public boolean func_70652_k(Entity target) {
		float damage = (float) func_233637_b_(Attributes.field_233823_f_);
		float knockback = (float) func_233637_b_(Attributes.field_233824_g_);
		boolean hit = target.func_70097_a(DamageSource.func_76358_a(this), damage);
		if (hit && knockback > 0 && target instanceof LivingEntity) {
			float yaw = field_70177_z * ((float) Math.PI / 180F);
			((LivingEntity) target).func_233627_a_(knockback * 0.5F, MathHelper.func_76126_a(yaw), -MathHelper.func_76134_b(yaw));
		}
		return hit;
	}

	/** Plays the ambient sound now and then, as the host does (about every 80 ticks). */
	@Override
	public void func_70030_z() {
		super.func_70030_z();
		if (func_70089_S() && field_70146_Z.nextInt(1000) < livingSoundTime++) {
			livingSoundTime = -80;
			func_184185_a(func_184639_G(), 1.0F, 1.0F);
		}
	}

	/** Server AI: senses, target goals, goals, path following, strafing, look control. */
	@Override
	protected void func_70626_be() {
		if (noAI)
			return;
		senses.func_75523_a();
		field_70715_bh.func_75774_a();
		field_70714_bg.func_75774_a();
		field_70699_by.func_75501_e();
		if (field_70699_by.func_75500_f() && (moveForward != 0 || moveStrafing != 0)) {
			double speed = func_233637_b_(Attributes.field_233821_d_);
			float yaw = field_70177_z * ((float) Math.PI / 180F);
			double sin = MathHelper.func_76126_a(yaw), cos = MathHelper.func_76134_b(yaw);
			walk((moveStrafing * cos - moveForward * sin) * speed, (moveForward * cos + moveStrafing * sin) * speed);
		}
		lookController.func_75649_a();
	}
}
