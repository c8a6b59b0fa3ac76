/*
 * Counts the calls made while a mob has a living func_70638_az() result in the persistent
 * "skillProgress" value, and on reaching 100 resets it and flings the mob toward that target.
 * Non-mobs and mobs without a living target leave the counter unchanged.
 */
package net.mcreator.fme.procedures;

import java.util.Map;

import net.mcreator.fme.FmeMod;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.world.IWorld;

public class ME2IllagelOnEntityTickUpdateProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				FmeMod.LOGGER.warn("Failed to load dependency world for procedure ME2IllagelOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				FmeMod.LOGGER.warn("Failed to load dependency entity for procedure ME2IllagelOnEntityTickUpdate!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		if (((entity instanceof MobEntity) ? ((MobEntity) entity).func_70638_az() : null) instanceof LivingEntity) {
			entity.getPersistentData().func_74780_a("skillProgress", entity.getPersistentData().func_74769_h("skillProgress") + 1);
			if (entity.getPersistentData().func_74769_h("skillProgress") >= 100) {
				entity.getPersistentData().func_74780_a("skillProgress", 0);
				// Leap toward the target; landing while sprinting sets off ME2IllagelEntityFalls.
				entity.func_70031_b(true);
				// The MobEntity cast is reached only past the guard, whose ternary gives null for
				// non-mobs. For a target 20 blocks east and 5 south, the motion is (2, 1, 0.5),
				// and the vertical part is always 1.
				entity.func_213293_j((((MobEntity) entity).func_70638_az().func_226277_ct_() - entity.func_226277_ct_()) / 10, 1,
						(((MobEntity) entity).func_70638_az().func_226281_cx_() - entity.func_226281_cx_()) / 10);
			}
		}
	}
}
