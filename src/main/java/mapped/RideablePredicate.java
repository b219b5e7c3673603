/*
 * Accepts an entity only when it implements Rideable; apply casts its argument to Entity first.
 */
package mapped;

import com.google.common.base.Predicate;

final class RideablePredicate implements Predicate
{
    public boolean isRideable(final Entity entity) {
        return entity instanceof Rideable;
    }
    
    @Override
    public boolean apply(final Object p) {
        return this.isRideable((Entity)p);
    }
}
