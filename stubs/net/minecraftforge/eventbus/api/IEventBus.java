// Stand-in for the host (Minecraft 1.16.5 / Forge 36): an event bus.
package net.minecraftforge.eventbus.api;

public interface IEventBus {
	// An object registers its public @SubscribeEvent instance methods.
	void register(Object target);

	void unregister(Object target);

	// Returns whether the event was canceled.
	boolean post(Event event);
}
