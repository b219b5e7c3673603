package mapped;

import com.google.common.base.Predicate;

/**
 * A Guava predicate that accepts every Direction except DOWN, with apply casting its input and
 * delegating to isNotDown.
 */
final class NonDownPredicate implements Predicate {
   public boolean isNotDown(Object[] args) {
      Direction facing = (Direction)args[0];
      return facing != Direction.DOWN;
   }

   @Override
   public boolean apply(Object input) {
      Direction facing = (Direction)input;
      return this.isNotDown(new Object[]{facing});
   }
}
