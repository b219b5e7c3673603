/*
 * Guava predicate accepting tick counters whose count is 4 or more, the exact complement of the
 * below-4 test in LowCountFilter.
 */
package mapped;

import com.google.common.base.Predicate;

final class HighCountFilter implements Predicate {
   public boolean hasHighCount(Object[] args) {
      return ((Game.TickCounter)args[0]).getCount(new Object[0]) >= 4;
   }

   @Override
   public boolean apply(Object o) {
      Game.TickCounter counter = (Game.TickCounter)o;
      return hasHighCount(new Object[]{counter});
   }
}
