// Stand-in for the host (Minecraft 1.16.5 / Forge 36): particle data handed to spawnParticle (type only).
package net.minecraft.particles;

public interface IParticleData {
}
