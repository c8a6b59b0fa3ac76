// Stand-in for the host (Minecraft 1.16.5 / Forge 36): a network packet (type only; nothing is sent here).
package net.minecraft.network;

public interface IPacket<T extends INetHandler> {
}
