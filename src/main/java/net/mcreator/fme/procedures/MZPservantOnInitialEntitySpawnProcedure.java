/*
 * Spawns a particle burst at a point, given a dependency map holding world, x, y and z. Each key
 * is checked in that order before anything is cast. The first null value stops the procedure. It
 * warns only when that key is absent altogether, so a key mapped to null returns silently.
 * Particles appear only in a server world; on any other IWorld the procedure does nothing.
 */
package net.mcreator.fme.procedures;

import java.util.Map;

import net.mcreator.fme.FmeMod;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.world.IWorld;
import net.minecraft.world.server.ServerWorld;

public class MZPservantOnInitialEntitySpawnProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// get returns null both for a missing key and for one mapped to null, and containsKey then
		// tells the two apart.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				FmeMod.LOGGER.warn("Failed to load dependency world for procedure MZPservantOnInitialEntitySpawn!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				FmeMod.LOGGER.warn("Failed to load dependency x for procedure MZPservantOnInitialEntitySpawn!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				FmeMod.LOGGER.warn("Failed to load dependency y for procedure MZPservantOnInitialEntitySpawn!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				FmeMod.LOGGER.warn("Failed to load dependency z for procedure MZPservantOnInitialEntitySpawn!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// The coordinates may arrive as any Number, Integer or Double alike, so they are read
		// through doubleValue rather than cast to Double.
		double x = ((Number) dependencies.get("x")).doubleValue();
		double y = ((Number) dependencies.get("y")).doubleValue();
		double z = ((Number) dependencies.get("z")).doubleValue();
		// A puff of smoke marks where the servant arrives.
		if (world instanceof ServerWorld)
			((ServerWorld) world).func_195598_a(ParticleTypes.field_197594_E, x, y, z, (int) 25, 0.5, 1, 0.5, 0);
	}
}
