/*
 * Accepts entities that implement Rideable and are not being ridden; Rideable.ridingPredicate
 * holds an instance of it.
 */
package mapped;

import com.google.common.base.Predicate;

final class RidingPredicate implements Predicate
{
    public boolean isAvailable(final Entity entity) {
        return entity instanceof Rideable && !entity.isBeingRidden();
    }
    
    @Override
    public boolean apply(final Object p) {
        return this.isAvailable((Entity)p);
    }
}
