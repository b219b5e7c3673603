package mapped;

/**
 * Base of the client's own events: the objects handed through the event bus to the listeners of
 * modules and registries. An event is posted at a stage, PRE unless set otherwise, and a listener
 * may cancel it, which stops the bus handing it on.
 */
public class ConstantSupplier extends best.azura.eventbus.events.CancellableEvent {
    private EventStage stage = EventStage.PRE;

    public EventStage getStage(Object... args) {
        return stage;
    }

    /**
     * args[0] must be an EventStage; anything else throws ClassCastException.
     */
    public void setStage(Object... args) {
        this.stage = (EventStage) args[0];
    }
}
