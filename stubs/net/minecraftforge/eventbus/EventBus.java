// Stand-in for the host (Minecraft 1.16.5 / Forge 36): the event bus; delivers each event to the handlers registered when its post starts.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.GenericEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * Calls handlers in registration order with no priorities, and a post always returns false,
 * whereas Forge's bus orders handlers by priority and reports cancellation.
 */
public class EventBus implements IEventBus {
	// The handler methods of each class.
	private static final Map<Class<?>, List<Handler>> HANDLERS = new ConcurrentHashMap<>();
	// Copy-on-write: a post iterates the array as it was when the post started.
	private final List<Listener> listeners = new CopyOnWriteArrayList<>();
	private final Map<Object, Boolean> registered = Collections.synchronizedMap(new IdentityHashMap<>());

	@Override
	public void register(Object target) {
		if (registered.put(target, Boolean.TRUE) != null)
			return;
		List<Listener> added = new ArrayList<>();
		for (Handler handler : HANDLERS.computeIfAbsent(target.getClass(), EventBus::findHandlers))
			added.add(new Listener(target, handler));
		listeners.addAll(added);
	}

	@Override
	public void unregister(Object target) {
		if (registered.remove(target) != null)
			listeners.removeIf(l -> l.instance == target);
	}

	@Override
	public boolean post(Event event) {
		for (Listener listener : listeners) {
			if (listener.handler.accepts(event))
				listener.invoke(event);
		}
		return false;
	}

	private static List<Handler> findHandlers(Class<?> clazz) {
		List<Handler> handlers = new ArrayList<>();
		for (Method method : clazz.getMethods()) {
			// Static methods are skipped, so registering a Class object does not subscribe its
			// static handlers as Forge's bus does; only that Class object's own public methods are
			// scanned.
			if (Modifier.isStatic(method.getModifiers()) || !method.isAnnotationPresent(SubscribeEvent.class))
				continue;
			Class<?>[] params = method.getParameterTypes();
			if (params.length != 1 || !Event.class.isAssignableFrom(params[0]))
				continue;
			method.setAccessible(true);
			Type filter = null;
			if (GenericEvent.class.isAssignableFrom(params[0])) {
				Type param = method.getGenericParameterTypes()[0];
				if (param instanceof ParameterizedType) {
					filter = ((ParameterizedType) param).getActualTypeArguments()[0];
					if (filter instanceof ParameterizedType)
						filter = ((ParameterizedType) filter).getRawType();
					else if (!(filter instanceof Class))
						filter = null;
				}
			}
			handlers.add(new Handler(method, params[0], filter));
		}
		return Collections.unmodifiableList(handlers);
	}

	private static final class Handler {
		final Method method;
		final Class<?> eventType;
		final Type genericFilter;

		Handler(Method method, Class<?> eventType, Type genericFilter) {
			this.method = method;
			this.eventType = eventType;
			this.genericFilter = genericFilter;
		}

		boolean accepts(Event event) {
			if (!eventType.isInstance(event))
				return false;
			return genericFilter == null || genericFilter == ((GenericEvent<?>) event).getGenericType();
		}
	}

	private static final class Listener {
		final Object instance;
		final Handler handler;

		Listener(Object instance, Handler handler) {
			this.instance = instance;
			this.handler = handler;
		}

		void invoke(Event event) {
			try {
				handler.method.invoke(instance, event);
			} catch (InvocationTargetException e) {
				Throwable cause = e.getCause();
				if (cause instanceof RuntimeException)
					throw (RuntimeException) cause;
				if (cause instanceof Error)
					throw (Error) cause;
				throw new RuntimeException(cause);
			} catch (IllegalAccessException e) {
				throw new RuntimeException(e);
			}
		}
	}
}
