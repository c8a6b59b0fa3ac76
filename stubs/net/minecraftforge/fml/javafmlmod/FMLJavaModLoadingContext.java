// Stand-in for the host (Minecraft 1.16.5 / Forge 36): the Java mod loading context of the active mod, giving its mod bus.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;

public class FMLJavaModLoadingContext {
	private final FMLModContainer container;

	FMLJavaModLoadingContext(FMLModContainer container) {
		this.container = container;
	}

	public IEventBus getModEventBus() {
		return container.getEventBus();
	}

	// Null when no mod is being loaded on this thread.
	public static FMLJavaModLoadingContext get() {
		return ModLoadingContext.get().extension();
	}
}
