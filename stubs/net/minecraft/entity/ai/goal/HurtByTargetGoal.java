// Stand-in for the host (Minecraft 1.16.5 / Forge 36): targets whoever last hurt the mob, and may call mobs of its kind nearby to help.
package net.minecraft.entity.ai.goal;

import java.util.Arrays;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;

public class HurtByTargetGoal extends TargetGoal {
	private final Class<?>[] excludedReinforcementTypes;
	private boolean entityCallsForHelp;
	private Class<?>[] excludedHelpers = new Class<?>[0];
	private int revengeTimerOld;

	public HurtByTargetGoal(CreatureEntity creature, Class<?>... excludeReinforcementTypes) {
		super(creature, true);
		this.excludedReinforcementTypes = excludeReinforcementTypes;
	}

	@Override
	public boolean func_75250_a() {
		LivingEntity attacker = field_75299_d.func_70643_av();
		// The host also rejects invalid targets, such as creative players; this stub does not.
		if (attacker == null || field_75299_d.func_142015_aE() == revengeTimerOld || !attacker.func_70089_S())
			return false;
		for (Class<?> type : excludedReinforcementTypes)
			if (type.isInstance(attacker))
				return false;
		return true;
	}

	public HurtByTargetGoal func_220794_a(Class<?>... reinforcementTypes) {
		this.entityCallsForHelp = true;
		this.excludedHelpers = reinforcementTypes;
		return this;
	}

	@Override
	public void func_75249_e() {
		field_188509_g = field_75299_d.func_70643_av();
		field_75299_d.func_70624_b(field_188509_g);
		revengeTimerOld = field_75299_d.func_142015_aE();
		if (entityCallsForHelp) {
			double range = func_111175_f();
			// The host's search reaches 10 blocks vertically; this box grows by range every way.
			for (MobEntity mob : field_75299_d.field_70170_p.func_175647_a(field_75299_d.getClass(),
					field_75299_d.func_174813_aQ().func_186662_g(range), null)) {
				if (mob != field_75299_d && mob.func_70638_az() == null && Arrays.stream(excludedHelpers).noneMatch(type -> type == mob.getClass()))
					mob.func_70624_b(field_188509_g);
			}
		}
	}
}
