/*
 * A cancellable event that carries a message, its source, a channel name and a silent flag. All
 * four are fixed in the constructor and read back through getters that ignore their arguments. A
 * static counter is shared by every instance and is changed only through setCounter and
 * initCounter.
 */
package mapped;

import best.azura.eventbus.events.CancellableEvent;

public final class MessageEvent extends CancellableEvent {

    private final String message;
    private final MessageSource source;
    private final String channel;
    private final boolean silent;
    private static int counter;

    public MessageEvent(String message, MessageSource source, String channel, boolean silent) {
        super();
        int counterValue = getCounter();
        this.message = message;
        this.source = source;
        this.channel = channel;
        this.silent = silent;
        // Each construction writes the negation of Entity.hasFlag back through Entity.setFlag, so
        // the shared flag flips once per new event.
        Entity.setFlag(!Entity.hasFlag());
    }

    public String getMessage(Object[] args) {
        return this.message;
    }

    public MessageSource getSource(Object[] args) {
        return this.source;
    }

    public String getChannel(Object[] args) {
        return this.channel;
    }

    public boolean isSilent(Object[] args) {
        return this.silent;
    }

    public static void setCounter(int value) {
        counter = value;
    }

    public static int getCounter() {
        return counter;
    }

    public static int getInitialCounter() {
        getCounter();
        return 103;
    }

    static void initCounter() {
        // getInitialCounter always returns 103, which is not 0, so this branch always runs and the
        // counter becomes 93.
        if (getInitialCounter() != 0) {
            setCounter(93);
        }
    }

}
