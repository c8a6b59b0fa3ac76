// Stand-in for the host (Minecraft 1.16.5 / Forge 36): Forge's play messages; SpawnEntity tells the client to build an entity.
package net.minecraftforge.fml.network;

import net.minecraft.entity.Entity;
import net.minecraft.network.INetHandler;
import net.minecraft.network.IPacket;

public class FMLPlayMessages {
	// Here the message is its own packet; no client reads it.
	public static class SpawnEntity implements IPacket<INetHandler> {
		public SpawnEntity(Entity entity) {
		}
	}
}
