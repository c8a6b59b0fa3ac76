// Stand-in for the host (Minecraft 1.16.5 / Forge 36): an arrow: flies by its motion with gravity and drag, hurts the first living entity it enters by ceil(speed x damage), stops at blocks.
package net.minecraft.entity.projectile;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceContext;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public abstract class AbstractArrowEntity extends ProjectileEntity {
	private double damage = 2.0D;
	private int knockbackStrength;
	private byte pierceLevel;
	private final Set<Entity> piercedEntities = new HashSet<>();

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, World world) {
		super(type, world);
	}

	public void func_70239_b(double damage) {
		this.damage = damage;
	}

	public double func_70242_d() {
		return damage;
	}

	public void func_70240_a(int knockbackStrength) {
		this.knockbackStrength = knockbackStrength;
	}

	public void func_213872_b(byte level) {
		this.pierceLevel = level;
	}

	public byte func_213874_s() {
		return pierceLevel;
	}

	protected abstract ItemStack func_184550_j();

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if (field_70128_L)
			return;
		Vector3d start = new Vector3d(func_226277_ct_(), func_226278_cu_(), func_226281_cx_());
		Vector3d motion = func_213322_ci();
		Vector3d end = start.func_178787_e(motion);
		BlockRayTraceResult blockHit = field_70170_p
				.func_217299_a(new RayTraceContext(start, end, RayTraceContext.BlockMode.COLLIDER, RayTraceContext.FluidMode.NONE, this));
		if (blockHit.func_216346_c() != RayTraceResult.Type.MISS)
			end = blockHit.func_216347_e();
		LivingEntity hit = findEntityOnPath(start, end);
		if (hit != null) {
			onEntityHit(hit);
			if (field_70128_L)
				return;
		} else if (blockHit.func_216346_c() != RayTraceResult.Type.MISS) {
			// The host's arrow sticks in the block and stays until picked up or despawned; this
			// one is removed at once.
			func_70107_b(end.field_72450_a, end.field_72448_b, end.field_72449_c);
			func_70106_y();
			return;
		}
		func_70107_b(end.field_72450_a, end.field_72448_b, end.field_72449_c);
		func_234617_x_();
		// Drag here is 0.99 even in water, where the host uses 0.6.
		func_213293_j(motion.field_72450_a * 0.99, motion.field_72448_b * 0.99 - 0.05, motion.field_72449_c * 0.99);
	}

	private LivingEntity findEntityOnPath(Vector3d start, Vector3d end) {
		AxisAlignedBB swept = func_174813_aQ().func_216361_a(end.func_178788_d(start)).func_186662_g(1.0D);
		LivingEntity nearest = null;
		double best = Double.MAX_VALUE;
		for (LivingEntity entity : field_70170_p.func_175647_a(LivingEntity.class, swept, null)) {
			// Unlike the host, which can hit its shooter once the arrow has left it, this stub
			// never hits the shooter and hits only living entities.
			if (entity == func_234616_v_() || !entity.func_70089_S() || piercedEntities.contains(entity))
				continue;
			AxisAlignedBB box = entity.func_174813_aQ().func_186662_g(0.3D);
			if (!crosses(box, start, end))
				continue;
			double distance = start.func_72436_e(new Vector3d(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_()));
			if (distance < best) {
				best = distance;
				nearest = entity;
			}
		}
		return nearest;
	}

	/** Whether the segment from start to end passes through the box (slab test). */
	private static boolean crosses(AxisAlignedBB box, Vector3d start, Vector3d end) {
		double[] s = { start.field_72450_a, start.field_72448_b, start.field_72449_c };
		double[] d = { end.field_72450_a - s[0], end.field_72448_b - s[1], end.field_72449_c - s[2] };
		double[] min = { box.field_72340_a, box.field_72338_b, box.field_72339_c };
		double[] max = { box.field_72336_d, box.field_72337_e, box.field_72334_f };
		double enter = 0, exit = 1;
		for (int axis = 0; axis < 3; axis++) {
			if (d[axis] == 0) {
				if (s[axis] < min[axis] || s[axis] > max[axis])
					return false;
				continue;
			}
			double t1 = (min[axis] - s[axis]) / d[axis], t2 = (max[axis] - s[axis]) / d[axis];
			enter = Math.max(enter, Math.min(t1, t2));
			exit = Math.min(exit, Math.max(t1, t2));
		}
		return enter <= exit;
	}

	protected void onEntityHit(LivingEntity target) {
		Vector3d motion = func_213322_ci();
		// The host adds a random bonus to critical arrows; this stub never does.
		int damageDealt = MathHelper.func_76143_f(MathHelper.func_151237_a(motion.func_72433_c() * damage, 0.0D, 2.147483647E9D));
		Entity shooter = func_234616_v_();
		boolean hurt = target.func_70097_a(DamageSource.func_76353_a(this, shooter == null ? this : shooter), damageDealt);
		if (hurt && knockbackStrength > 0) {
			Vector3d push = new Vector3d(motion.field_72450_a, 0, motion.field_72449_c).func_72432_b().func_186678_a(knockbackStrength * 0.6D);
			target.func_213293_j(target.func_213322_ci().field_72450_a + push.field_72450_a, target.func_213322_ci().field_72448_b + 0.1,
					target.func_213322_ci().field_72449_c + push.field_72449_c);
		}
		piercedEntities.add(target);
		if (pierceLevel <= 0 || piercedEntities.size() > pierceLevel)
			func_70106_y();
	}
}
