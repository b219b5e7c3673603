/*
 * Accepts a TickCounter whose level is below 4, the complement of HighLevelPredicate; apply casts
 * its argument, so a non-counter throws ClassCastException.
 */
package mapped;

import com.google.common.base.Predicate;

final class LowLevelPredicate implements Predicate {
    public boolean isBelowLimit(Object[] args) {
        Game.TickCounter counter = (Game.TickCounter)args[0];
        return counter.getLevel(new Object[0]) < 4;
    }

    @Override
    public boolean apply(Object object) {
        Game.TickCounter counter = (Game.TickCounter)object;
        Object[] checkArgs = {counter};
        return this.isBelowLimit(checkArgs);
    }
}
