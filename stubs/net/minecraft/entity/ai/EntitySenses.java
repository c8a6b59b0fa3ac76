// Stand-in for the host (Minecraft 1.16.5 / Forge 36): what the mob can see, remembered for the tick.
package net.minecraft.entity.ai;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.MobEntity;

public class EntitySenses {
	private final MobEntity entity;
	private final Map<Entity, Boolean> canSee = new HashMap<>();

	public EntitySenses(MobEntity entity) {
		this.entity = entity;
	}

	public void func_75523_a() {
		canSee.clear();
	}

	public boolean func_75522_a(Entity other) {
		return canSee.computeIfAbsent(other, entity::func_70685_l);
	}
}
