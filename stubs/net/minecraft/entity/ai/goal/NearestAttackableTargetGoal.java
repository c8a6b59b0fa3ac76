// Stand-in for the host (Minecraft 1.16.5 / Forge 36): targets the nearest living entity of a class within the mob's follow range.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
	protected final Class<T> field_75307_b;
	protected LivingEntity field_75309_a;

	public NearestAttackableTargetGoal(MobEntity goalOwner, Class<T> targetClass, boolean checkSight, boolean nearbyOnly) {
		super(goalOwner, checkSight);
		this.field_75307_b = targetClass;
	}

	@Override
	public boolean func_75250_a() {
		// The host searches only on about one call in ten, at random; this stub searches on every
		// call.
		double range = func_111175_f();
		field_75309_a = null;
		double best = Double.MAX_VALUE;
		for (T candidate : field_75299_d.field_70170_p.func_175647_a(field_75307_b, field_75299_d.func_174813_aQ().func_72314_b(range, 4.0D, range), null)) {
			if (candidate == field_75299_d || !candidate.func_70089_S())
				continue;
			if (field_75297_f && !field_75299_d.func_70635_at().func_75522_a(candidate))
				continue;
			double distance = field_75299_d.func_70092_e(candidate.func_226277_ct_(), candidate.func_226278_cu_(), candidate.func_226281_cx_());
			if (distance < best) {
				best = distance;
				field_75309_a = candidate;
			}
		}
		return field_75309_a != null;
	}

	@Override
	public void func_75249_e() {
		field_188509_g = field_75309_a;
		field_75299_d.func_70624_b(field_75309_a);
	}
}
