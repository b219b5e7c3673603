/*
 * Accepts a TickCounter whose level is 4 or more; LowLevelPredicate accepts exactly the rest, so
 * the two split any counter between them.
 */
package mapped;

import com.google.common.base.Predicate;

final class HighLevelPredicate implements Predicate {
    public boolean isAtLeastLimit(Object[] args) {
        Game.TickCounter counter = (Game.TickCounter)args[0];
        return counter.getLevel(new Object[0]) >= 4;
    }

    @Override
    public boolean apply(Object object) {
        Game.TickCounter counter = (Game.TickCounter)object;
        Object[] checkArgs = {counter};
        return this.isAtLeastLimit(checkArgs);
    }
}
