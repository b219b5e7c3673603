/*
 * A Guava predicate that accepts a DataSource2 whose lookup returns exactly the expected
 * BlockState, compared by reference with == rather than equals. Instances come only from the
 * static of factory because the constructor is private.
 */
package mapped;

import com.google.common.base.Predicate;

public class MatchingPredicate implements Predicate {
    private final BlockState expected;

    private MatchingPredicate(BlockState expected) {
        this.expected = expected;
    }

    public static MatchingPredicate of(Object[] param) {
        BlockState state = (BlockState) param[0];
        return new MatchingPredicate(state);
    }

    public boolean matches(Object[] param) {
        DataSource2 source = (DataSource2) param[0];
        return source.lookup(new Object[0]) == this.expected;
    }

    @Override
    public boolean apply(Object object) {
        // Any input other than a DataSource2 throws ClassCastException here.
        DataSource2 source = (DataSource2) object;
        return this.matches(new Object[]{source});
    }
}
