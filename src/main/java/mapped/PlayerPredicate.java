/*
 * Guava predicate that accepts an entity only when it is a ConditionSet whose isSatisfied check
 * returns true.
 */
package mapped;

import com.google.common.base.Predicate;

final class PlayerPredicate implements Predicate {

   public boolean matches(Object[] params) {
      Entity entity = (Entity)params[0];
      return entity instanceof ConditionSet && ((ConditionSet)entity).isSatisfied(new Object[0]);
   }

   @Override
   public boolean apply(Object input) {
      // Input that is not an Entity makes this cast throw ClassCastException.
      Entity entity = (Entity)input;
      return (boolean)this.matches(new Object[]{entity});
   }
}
