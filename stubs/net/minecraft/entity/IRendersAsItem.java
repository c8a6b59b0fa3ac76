// Stand-in for the host (Minecraft 1.16.5 / Forge 36): an entity drawn as the flat sprite of an item.
package net.minecraft.entity;

import net.minecraft.item.ItemStack;

public interface IRendersAsItem {
	ItemStack func_184543_l();
}
