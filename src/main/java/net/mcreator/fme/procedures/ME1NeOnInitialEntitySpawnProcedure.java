package net.mcreator.fme.procedures;

import java.util.Map;

import net.mcreator.fme.FmeMod;
import net.minecraft.entity.Entity;

public class ME1NeOnInitialEntitySpawnProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				FmeMod.LOGGER.warn("Failed to load dependency entity for procedure ME1NeOnInitialEntitySpawn!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The tick procedure advances the skill counters only once one of them is at least 1.
		entity.getPersistentData().func_74780_a("skillProgress1", 1);
	}
}
