/*
 * Shares two predicates: any rideable entity, and rideable entities that have no rider.
 */
package mapped;

import com.google.common.base.Predicate;

public interface Rideable extends Marker3
{
    Predicate ridingPredicate = new RidingPredicate();
    Predicate rideablePredicate = new RideablePredicate();
}
