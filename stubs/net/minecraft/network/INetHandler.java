// Stand-in for the host (Minecraft 1.16.5 / Forge 36): the receiver side of packets (type only).
package net.minecraft.network;

public interface INetHandler {
}
