// Stand-in for the host (Minecraft 1.16.5 / Forge 36): a kind of particle; a Forge registry entry.
package net.minecraft.particles;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class ParticleType<T extends IParticleData> extends ForgeRegistryEntry<ParticleType<?>> {
}
