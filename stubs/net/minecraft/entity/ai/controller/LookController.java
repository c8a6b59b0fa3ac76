// Stand-in for the host (Minecraft 1.16.5 / Forge 36): turns the mob's head toward a point; here the body follows the head at once.
package net.minecraft.entity.ai.controller;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.util.math.MathHelper;

public class LookController {
	protected final MobEntity field_75659_a;
	private float deltaLookYaw;
	private float deltaLookPitch;
	private boolean isLooking;
	private double posX, posY, posZ;

	public LookController(MobEntity mob) {
		this.field_75659_a = mob;
	}

	public void func_75651_a(Entity entity, float deltaYaw, float deltaPitch) {
		double y = entity instanceof LivingEntity ? entity.func_226280_cw_()
				: (entity.func_174813_aQ().field_72338_b + entity.func_174813_aQ().field_72337_e) / 2.0D;
		func_220679_a(entity.func_226277_ct_(), y, entity.func_226281_cx_(), deltaYaw, deltaPitch);
	}

	public void func_220679_a(double x, double y, double z, float deltaYaw, float deltaPitch) {
		posX = x;
		posY = y;
		posZ = z;
		deltaLookYaw = deltaYaw;
		deltaLookPitch = deltaPitch;
		isLooking = true;
	}

	public void func_75649_a() {
		if (isLooking) {
			isLooking = false;
			double dx = posX - field_75659_a.func_226277_ct_();
			double dy = posY - field_75659_a.func_226280_cw_();
			double dz = posZ - field_75659_a.func_226281_cx_();
			field_75659_a.field_70759_as = approach(field_75659_a.field_70759_as, yawTo(dx, dz), deltaLookYaw);
			field_75659_a.field_70125_A = approach(field_75659_a.field_70125_A, pitchTo(dx, dy, dz), deltaLookPitch);
		}
		field_75659_a.field_70761_aa = field_75659_a.field_70759_as;
		field_75659_a.field_70177_z = field_75659_a.field_70759_as;
	}

	/** The yaw, in degrees, that faces along (dx, dz): 0 faces +Z, -90 faces +X. */
	public static float yawTo(double dx, double dz) {
		return (float) (MathHelper.func_181159_b(dz, dx) * (180D / Math.PI)) - 90.0F;
	}

	/** The pitch, in degrees, that faces along (dx, dy, dz): negative looks up. */
	public static float pitchTo(double dx, double dy, double dz) {
		return (float) (-(MathHelper.func_181159_b(dy, MathHelper.func_76133_a(dx * dx + dz * dz)) * (180D / Math.PI)));
	}

	/** Moves an angle toward a target angle by at most maxStep degrees, the short way round. */
	public static float approach(float from, float to, float maxStep) {
		float delta = MathHelper.func_76142_g(to - from);
		return from + MathHelper.func_76131_a(delta, -maxStep, maxStep);
	}
}
