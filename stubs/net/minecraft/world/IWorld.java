// Stand-in for the host (Minecraft 1.16.5 / Forge 36): what procedures may ask of a world: entities in a box, blocks, adding entities, events.
package net.minecraft.world;

import java.util.List;
import java.util.Random;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.storage.IWorldInfo;

public interface IWorld {
	<T extends Entity> List<T> func_175647_a(Class<? extends T> clazz, AxisAlignedBB box, @Nullable Predicate<? super T> filter);

	BlockState func_180495_p(BlockPos pos);

	boolean func_217376_c(Entity entity);

	boolean func_201670_d();

	DifficultyInstance func_175649_E(BlockPos pos);

	Random func_201674_k();

	void func_217379_c(int type, BlockPos pos, int data);

	IWorldInfo func_72912_H();
}
