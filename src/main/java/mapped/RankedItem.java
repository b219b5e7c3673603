/*
 * Wraps a Toast and exposes its fields through differently named accessors. It orders wrappers
 * newest-first by the Toast timestamp, breaking ties by title. compareTo forwards to
 * compareRanking, so sorting a list of RankedItem puts larger timestamps first.
 */
package mapped;

public class RankedItem implements Comparable {
    private Toast delegate;

    public RankedItem(Toast taskInfo) {
        this.delegate = taskInfo;
    }

    /**
     * Returns the numeric id of the Toast's kind. The names don't match across layers: getSize
     * returns the Toast timestamp, getTimestamp returns its duration, and isReady, isHidden and
     * isLocked map to closable, persistent and sticky.
     */
    public int getPriority(Object[] args) {
        return this.delegate.getKind(new Object[0]).getId(new Object[0]);
    }

    public String getName(Object[] args) {
        return this.delegate.getTitle(new Object[0]);
    }

    public boolean isReady(Object[] args) {
        return this.delegate.isClosable(new Object[0]);
    }

    public boolean isHidden(Object[] args) {
        return this.delegate.isPersistent(new Object[0]);
    }

    public boolean isLocked(Object[] args) {
        return this.delegate.isSticky(new Object[0]);
    }

    public String getLabel(Object[] args) {
        return this.delegate.getMessage(new Object[0]);
    }

    public long getSize(Object[] args) {
        return this.delegate.getTimestamp(new Object[0]);
    }

    public int compareItem(Object[] arguments) {
        Object obj = arguments[0];
        Toast taskInfo = (Toast) obj;
        // Compares against a bare Toast, not a wrapper, by delegating to the Toast's own timestamp
        // comparison.
        return this.delegate.compareByTimestamp(new Object[]{taskInfo});
    }

    public long getTimestamp(Object[] args) {
        return this.delegate.getDuration(new Object[0]);
    }

    public int compareRanking(Object[] arguments) {
        Object obj = arguments[0];
        RankedItem taskInfoWrapper = (RankedItem) obj;

        // The other side's getSize is its Toast timestamp, so both sides compare the same
        // quantity. With timestamps 5 and 9, the first returns 1 and sorts after the second.
        if (this.delegate.getTimestamp(new Object[0]) < taskInfoWrapper.getSize(new Object[0])) {
            return 1;
        }
        if (this.delegate.getTimestamp(new Object[0]) > taskInfoWrapper.getSize(new Object[0])) {
            return -1;
        }
        // Equal timestamps fall back to ascending title order; a null title throws
        // NullPointerException.
        return this.delegate.getTitle(new Object[0]).compareTo(taskInfoWrapper.getName(new Object[0]));
    }

    @Override
    public int compareTo(Object that) {
        // Any object that is not a RankedItem throws ClassCastException.
        RankedItem taskInfoWrapper = (RankedItem) that;
        return compareRanking(new Object[]{taskInfoWrapper});
    }
}
