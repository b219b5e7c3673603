// Stand-in for the azura event bus library's EventPriority: higher numbers are called first.
package best.azura.eventbus.core;

public final class EventPriority {
    public static final int HIGHEST = 2;
    public static final int HIGHER = 1;
    public static final int DEFAULT = 0;
    public static final int LOWER = -1;
    public static final int LOWEST = -2;

    private EventPriority() {
    }
}
