/*
 * Guava predicate that accepts every direction except DOWN; apply casts its argument and delegates
 * to isNotExcluded.
 */
package mapped;

import com.google.common.base.Predicate;

final class DirectionFilter implements Predicate {
   public boolean isNotExcluded(Object[] args) {
      return (Direction)args[0] != Direction.DOWN;
   }

   @Override
   public boolean apply(Object o) {
      Direction direction = (Direction)o;
      return isNotExcluded(new Object[]{direction});
   }
}
