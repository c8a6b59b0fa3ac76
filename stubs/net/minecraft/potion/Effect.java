// Stand-in for the host (Minecraft 1.16.5 / Forge 36): a potion effect; regeneration and instant health act each tick they are ready.
package net.minecraft.potion;

import net.minecraft.entity.LivingEntity;

public class Effect {
	protected Effect() {
	}

	public void func_76394_a(LivingEntity entity, int amplifier) {
		if (this == Effects.field_76428_l || this == Effects.field_76432_h)
			entity.func_70691_i(this == Effects.field_76428_l ? 1.0F : (float) Math.max(4 << amplifier, 0));
	}

	public boolean func_76397_a(int duration, int amplifier) {
		if (this == Effects.field_76428_l) {
			int interval = 50 >> amplifier;
			return interval <= 0 || duration % interval == 0;
		}
		return this == Effects.field_76432_h && duration >= 1;
	}
}
