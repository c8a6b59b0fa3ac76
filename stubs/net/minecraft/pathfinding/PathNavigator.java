// Stand-in for the host (Minecraft 1.16.5 / Forge 36): walks the mob straight toward its path target (a point or an entity) at its movement speed.
package net.minecraft.pathfinding;

import net.minecraft.entity.Entity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.controller.LookController;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

public abstract class PathNavigator {
	protected final MobEntity field_75515_a;
	private Entity targetEntity;
	private double targetX, targetZ;
	private boolean hasPath;
	private double speed;

	public PathNavigator(MobEntity entity, World world) {
		this.field_75515_a = entity;
	}

	public boolean func_75492_a(double x, double y, double z, double speed) {
		this.targetEntity = null;
		this.targetX = x;
		this.targetZ = z;
		this.speed = speed;
		this.hasPath = true;
		// Always succeeds here; Minecraft's returns false when it finds no path to the point.
		return true;
	}

	public boolean func_75497_a(Entity entity, double speed) {
		func_75492_a(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(), speed);
		this.targetEntity = entity;
		return true;
	}

	public boolean func_75500_f() {
		return !hasPath;
	}

	public void func_75499_g() {
		hasPath = false;
		targetEntity = null;
	}

	/**
	 * Walks in a straight line on the horizontal plane, ignoring y and obstacles, unlike
	 * Minecraft, which follows a computed path.
	 */
	public void func_75501_e() {
		if (!hasPath)
			return;
		if (targetEntity != null) {
			targetX = targetEntity.func_226277_ct_();
			targetZ = targetEntity.func_226281_cx_();
		}
		double dx = targetX - field_75515_a.func_226277_ct_();
		double dz = targetZ - field_75515_a.func_226281_cx_();
		double distance = MathHelper.func_76133_a(dx * dx + dz * dz);
		double arrival = targetEntity == null ? 0.5 : (field_75515_a.func_213311_cf() + targetEntity.func_213311_cf()) / 2.0;
		if (distance <= arrival) {
			func_75499_g();
			return;
		}
		double step = Math.min(distance - arrival, field_75515_a.func_233637_b_(Attributes.field_233821_d_) * speed);
		field_75515_a.walk(dx / distance * step, dz / distance * step);
		field_75515_a.field_70177_z = LookController.yawTo(dx, dz);
	}
}
