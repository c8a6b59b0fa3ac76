// Stand-in for the host (Minecraft 1.16.5 / Forge 36): an event tied to a type; handlers of Event<X> get it only when X matches.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Type;

public class GenericEvent<T> extends Event {
	private final Class<T> type;

	public GenericEvent(Class<T> type) {
		this.type = type;
	}

	public Type getGenericType() {
		return type;
	}
}
