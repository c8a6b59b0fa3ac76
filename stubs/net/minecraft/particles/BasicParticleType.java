// Stand-in for the host (Minecraft 1.16.5 / Forge 36): a particle type without parameters, itself its particle data.
package net.minecraft.particles;

public class BasicParticleType extends ParticleType<BasicParticleType> implements IParticleData {
	@Override
	public String toString() {
		return String.valueOf(getRegistryName());
	}
}
