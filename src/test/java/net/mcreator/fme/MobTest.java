package net.mcreator.fme;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.AfterEach;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;

/** What the mob tests share: a mob from its egg held still, its counters, and the shots it fires. */
abstract class MobTest extends ModTest {
	private final Map<String, Set<Entity>> seen = new HashMap<>();

	/** Removes the test's mobs, so that their pending timers stop at their next alive test. */
	@AfterEach
	void removeMobs() {
		world.getEntities().forEach(Entity::func_70106_y);
	}

	/** The mob from its egg with its AI off, standing at (x, 0, z) facing yaw (-90 looks along +X), with the given target. */
	protected MobEntity still(String name, double x, double z, float yaw, LivingEntity target) {
		MobEntity mob = spawn(name, x, 0, z);
		mob.func_94061_f(true);
		mob.func_70012_b(x, 0, z, yaw, 0);
		mob.func_70624_b(target);
		return mob;
	}

	/** The mob made from its type without its spawn setup, with its AI off, at (x, y, z). */
	protected MobEntity placed(String name, double x, double y, double z) {
		MobEntity mob = (MobEntity) type(name).func_200721_a(world);
		mob.func_70012_b(x, y, z, 0, 0);
		mob.func_94061_f(true);
		world.func_217376_c(mob);
		return mob;
	}

	/** The ticks, of the next n, in which the victim lost health. */
	protected List<Integer> hitTicks(LivingEntity victim, int ticks) {
		List<Integer> hits = new ArrayList<>();
		for (int t = 1; t <= ticks; t++) {
			float before = victim.func_110143_aJ();
			tick(1);
			if (victim.func_110143_aJ() < before)
				hits.add(t);
		}
		return hits;
	}

	protected static double data(Entity entity, String key) {
		return entity.getPersistentData().func_74769_h(key);
	}

	protected static void put(Entity entity, String key, double value) {
		entity.getPersistentData().func_74780_a(key, value);
	}

	/** Ticks the world n times and lists every projectile of fme:name the shooter fired so far, each seen before it first moved. */
	protected List<AbstractArrowEntity> fired(String name, Entity shooter, int ticks) {
		Set<Entity> all = seen.computeIfAbsent(name, key -> new LinkedHashSet<>());
		all.addAll(entitiesOf(name));
		for (int i = 0; i < ticks; i++) {
			tick(1);
			all.addAll(entitiesOf(name));
		}
		return all.stream().map(entity -> (AbstractArrowEntity) entity).filter(shot -> shot.func_234616_v_() == shooter).collect(Collectors.toList());
	}
}
