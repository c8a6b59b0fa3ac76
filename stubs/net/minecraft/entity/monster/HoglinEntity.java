// Stand-in for the host (Minecraft 1.16.5 / Forge 36): a hoglin; only its class is used, as a target type.
package net.minecraft.entity.monster;

import net.minecraft.entity.passive.AnimalEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class HoglinEntity extends AnimalEntity {
	public HoglinEntity(EntityType<? extends HoglinEntity> type, World world) {
		super(type, world);
	}
}
