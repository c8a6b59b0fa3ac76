// Stand-in for the host (Minecraft 1.16.5 / Forge 36): the mod container being loaded on this thread, if any.
package net.minecraftforge.fml;

import net.minecraftforge.fml.javafmlmod.FMLModContainer;

public class ModLoadingContext {
	private static final ThreadLocal<ModLoadingContext> context = ThreadLocal.withInitial(ModLoadingContext::new);
	private FMLModContainer activeContainer;
	private Object languageExtension;

	public static ModLoadingContext get() {
		return context.get();
	}

	public void setActiveContainer(FMLModContainer container, Object languageExtension) {
		this.activeContainer = container;
		this.languageExtension = languageExtension;
	}

	public String getActiveNamespace() {
		return activeContainer == null ? "minecraft" : activeContainer.getModId();
	}

	@SuppressWarnings("unchecked")
	public <T> T extension() {
		return (T) languageExtension;
	}
}
