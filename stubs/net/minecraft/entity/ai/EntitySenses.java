// Stand-in for the host (Minecraft 1.16.5 / Forge 36): what the mob can see, remembered for the tick.
package net.minecraft.entity.ai;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.entity.Entity;
import net.minecraft.entity.MobEntity;

public class EntitySenses {
	private final MobEntity entity;
	private final Set<Entity> seen = new HashSet<>();
	private final Set<Entity> unseen = new HashSet<>();

	public EntitySenses(MobEntity entity) {
		this.entity = entity;
	}

	public void func_75523_a() {
		seen.clear();
		unseen.clear();
	}

	public boolean func_75522_a(Entity other) {
		if (seen.contains(other))
			return true;
		if (unseen.contains(other))
			return false;
		boolean canSee = entity.func_70685_l(other);
		(canSee ? seen : unseen).add(other);
		return canSee;
	}
}
