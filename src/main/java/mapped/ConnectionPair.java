/*
 * Holds a fixed pair of handlers, a Handler2 and a Handler4, plus a mutable flag that starts
 * false. The getters and isFlagged ignore their arguments.
 */
package mapped;

public class ConnectionPair {
    private Handler2 first;
    private Handler4 second;
    private boolean flagged;

    public ConnectionPair(Handler2 first, Handler4 second) {
        this.first = null;
        this.second = null;
        this.flagged = false;
        this.first = first;
        this.second = second;
    }

    public Handler2 getFirst(Object[] args) {
        return this.first;
    }

    public Handler4 getSecond(Object[] args) {
        return this.second;
    }

    public boolean isFlagged(Object[] args) {
        return this.flagged;
    }

    public void setFlagged(Object[] args) {
        // Expects a Boolean at args[0]; a null there throws NullPointerException on unboxing.
        this.flagged = (Boolean) args[0];
    }
}
