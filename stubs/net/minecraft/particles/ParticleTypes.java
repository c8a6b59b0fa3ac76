// Stand-in for the host (Minecraft 1.16.5 / Forge 36): the vanilla particle types the mod uses.
package net.minecraft.particles;

import net.minecraft.util.ResourceLocation;

public class ParticleTypes {
	public static final BasicParticleType field_197614_g = register("crit");
	public static final BasicParticleType field_197616_i = register("dragon_breath");
	public static final BasicParticleType field_197627_t = register("explosion");
	public static final BasicParticleType field_197594_E = register("large_smoke");
	public static final BasicParticleType field_197599_J = register("portal");

	/**
	 * Only names the type here; Minecraft also registers it in its particle registry.
	 */
	private static BasicParticleType register(String name) {
		BasicParticleType type = new BasicParticleType();
		type.setRegistryName(new ResourceLocation("minecraft", name));
		return type;
	}
}
