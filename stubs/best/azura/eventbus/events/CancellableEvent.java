// Stand-in for the azura event bus library's CancellableEvent: once cancelled, the bus hands it to no further listener.
package best.azura.eventbus.events;

public class CancellableEvent {
    private boolean cancelled;

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }
}
