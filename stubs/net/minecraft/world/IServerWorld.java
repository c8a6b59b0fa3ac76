// Stand-in for the host (Minecraft 1.16.5 / Forge 36): a world on the server.
package net.minecraft.world;

public interface IServerWorld extends IWorld {
}
