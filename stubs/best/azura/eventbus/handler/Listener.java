// Stand-in for the azura event bus library's Listener: the callback a registered object holds in an @EventHandler field.
package best.azura.eventbus.handler;

@FunctionalInterface
public interface Listener<T> {
    void call(T event);
}
