// Stand-in for the host (Minecraft 1.16.5 / Forge 36): evoker fangs: eight ticks after they appear they bite every living entity in their box for 6, and vanish after 22 more.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class EvokerFangsEntity extends Entity {
	private int warmupDelayTicks;
	private int lifeTicks;

	public EvokerFangsEntity(EntityType<? extends EvokerFangsEntity> type, World world) {
		super(type, world);
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if (--warmupDelayTicks < 0) {
			if (warmupDelayTicks == -8) {
				for (LivingEntity entity : field_70170_p.func_175647_a(LivingEntity.class, func_174813_aQ().func_186662_g(0.2D), null))
					if (entity.func_70089_S())
						entity.func_70097_a(DamageSource.field_76376_m, 6.0F);
			}
			if (++lifeTicks > 22)
				func_70106_y();
		}
	}
}
