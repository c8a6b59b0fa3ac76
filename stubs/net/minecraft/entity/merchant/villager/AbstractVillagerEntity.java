// Stand-in for the host (Minecraft 1.16.5 / Forge 36): the villagers' common class.
package net.minecraft.entity.merchant.villager;

import net.minecraft.entity.passive.AgeableEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public abstract class AbstractVillagerEntity extends AgeableEntity {
	public AbstractVillagerEntity(EntityType<? extends AbstractVillagerEntity> type, World world) {
		super(type, world);
	}
}
