// Stand-in for the host (Minecraft 1.16.5 / Forge 36): a tag, a named set of registry entries.
package net.minecraft.tags;

public interface ITag<T> {
	boolean func_230235_a_(T element);
}
