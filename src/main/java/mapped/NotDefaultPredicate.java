/*
 * Accepts any Direction other than Direction.NONE, comparing by reference; apply casts its
 * argument to Direction before delegating to isNotDefault.
 */
package mapped;

import com.google.common.base.Predicate;

final class NotDefaultPredicate implements Predicate {
    public boolean isNotDefault(Object[] args) {
        Direction direction = (Direction)args[0];
        return direction != Direction.NONE;
    }

    @Override
    public boolean apply(Object object) {
        Direction direction = (Direction)object;
        Object[] checkArgs = {direction};
        return this.isNotDefault(checkArgs);
    }
}
