/*
 * Guava predicate accepting tick counters whose count is below 4, so a count of 3 passes and 4
 * fails.
 */
package mapped;

import com.google.common.base.Predicate;

final class LowCountFilter implements Predicate {
   public boolean hasLowCount(Object[] args) {
      return ((Game.TickCounter)args[0]).getCount(new Object[0]) < 4;
   }

   @Override
   public boolean apply(Object o) {
      Game.TickCounter counter = (Game.TickCounter)o;
      return hasLowCount(new Object[]{counter});
   }
}
