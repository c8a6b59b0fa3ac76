// Stand-in for the host (Minecraft 1.16.5 / Forge 36): the tags of one registry, by id.
package net.minecraft.tags;

import net.minecraft.util.ResourceLocation;

public interface ITagCollection<T> {
	ITag<T> func_241834_b(ResourceLocation id);
}
