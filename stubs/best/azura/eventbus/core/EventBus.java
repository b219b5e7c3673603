// Stand-in for the azura event bus library's EventBus: finds the @EventHandler Listener fields of registered objects and calls them in priority order.
package best.azura.eventbus.core;

import best.azura.eventbus.events.CancellableEvent;
import best.azura.eventbus.handler.EventHandler;
import best.azura.eventbus.handler.Listener;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class EventBus {
    private final List<Entry> entries = new ArrayList<>();

    private record Entry(Object owner, Listener<Object> listener, int priority) {
    }

    @SuppressWarnings("unchecked")
    public synchronized void register(Object owner) {
        for (Class<?> type = owner.getClass(); type != null; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                EventHandler handler = field.getAnnotation(EventHandler.class);
                if (handler == null || !Listener.class.isAssignableFrom(field.getType())) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    Listener<Object> listener = (Listener<Object>) field.get(owner);
                    if (listener != null) {
                        entries.add(new Entry(owner, listener, handler.value()));
                    }
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        entries.sort(Comparator.comparingInt(entry -> -entry.priority()));
    }

    /** Takes the object itself, or an argument array whose first element is the object. */
    public synchronized void unregister(Object owner) {
        Object target = owner instanceof Object[] args && args.length > 0 ? args[0] : owner;
        entries.removeIf(entry -> entry.owner() == target);
    }

    public boolean isRegistered(Object owner) {
        return entries.stream().anyMatch(entry -> entry.owner() == owner);
    }

    /**
     * Hands the event to each listener in priority order; a cancelled event goes no further.
     * A listener whose cast does not fit the event is skipped.
     */
    public <T> T call(T event) {
        List<Entry> snapshot;
        synchronized (this) {
            snapshot = new ArrayList<>(entries);
        }
        for (Entry entry : snapshot) {
            if (event instanceof CancellableEvent cancellable && cancellable.isCancelled()) {
                break;
            }
            try {
                entry.listener().call(event);
            } catch (ClassCastException wrongEvent) {
                // The listener was written for another event type.
            }
        }
        return event;
    }
}
