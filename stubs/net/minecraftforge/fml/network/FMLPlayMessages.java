// Stand-in for the host (Minecraft 1.16.5 / Forge 36): Forge's play messages; SpawnEntity tells the client to build an entity.
package net.minecraftforge.fml.network;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.network.INetHandler;
import net.minecraft.network.IPacket;

public class FMLPlayMessages {
	// Here the message is its own packet: it carries the entity's type and id.
	public static class SpawnEntity implements IPacket<INetHandler> {
		private final EntityType<?> entityType;
		private final int entityId;

		public SpawnEntity(Entity entity) {
			this.entityType = entity.func_200600_R();
			this.entityId = entity.func_145782_y();
		}

		public EntityType<?> getEntityType() {
			return entityType;
		}

		public int getEntityId() {
			return entityId;
		}
	}
}
