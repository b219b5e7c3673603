package mapped;

import best.azura.eventbus.events.CancellableEvent;

/**
 * A client event of a given type that a listener may cancel; the bus then stops handing it on and
 * the poster skips the action it stood for.
 */
public class CancellableEvent2 extends CancellableEvent {
    /**
     * getTable hands out this same array, not a copy.
     */
    private static int[] table = new int[0];
    private final EventType type;

    public CancellableEvent2(EventType type) {
        this.type = type;
    }

    public EventType getType(Object[] args) {
        return type;
    }

    public static int[] getTable() {
        return table;
    }

    /**
     * Fixed per event at construction; no setter exists.
     */
    public enum EventType {
        CANCEL,
        PASS
    }
}
