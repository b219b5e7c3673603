/*
 * Predicate that accepts only LivingEntity2 instances whose mob type is anything but
 * MobType.UNDEFINED; apply casts each argument to Entity first.
 */
package mapped;

import com.google.common.base.Predicate;

final class HasNonDefaultStatePredicate implements Predicate
{
    public boolean hasNonDefaultState(final Entity entity) {
        return entity instanceof LivingEntity2 && ((LivingEntity2)entity).getMobType() != MobType.UNDEFINED;
    }
    
    @Override
    public boolean apply(final Object p) {
        return this.hasNonDefaultState((Entity)p);
    }
}
