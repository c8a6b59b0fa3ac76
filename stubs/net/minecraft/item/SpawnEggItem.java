// Stand-in for the host (Minecraft 1.16.5 / Forge 36): an item that spawns an entity type.
package net.minecraft.item;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityType;
import net.minecraft.nbt.CompoundNBT;

public class SpawnEggItem extends Item {
	private final EntityType<?> type;

	public SpawnEggItem(EntityType<?> type, int primaryColor, int secondaryColor, Item.Properties properties) {
		super(properties);
		this.type = type;
	}

	// The stand-in's CompoundNBT holds no EntityTag, so the egg's own type is always the answer.
	public EntityType<?> func_208076_b(@Nullable CompoundNBT nbt) {
		return type;
	}
}
