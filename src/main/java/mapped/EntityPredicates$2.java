/*
 * Guava predicate that accepts any entity whose isAlive returns true; apply casts to Entity and
 * delegates.
 */
package mapped;

import com.google.common.base.Predicate;

final class EntityPredicates$2 implements Predicate {
   public boolean matches(Object[] args) {
      return ((Entity)args[0]).isAlive(new Object[0]);
   }

   @Override
   public boolean apply(Object o) {
      Entity entity = (Entity)o;
      return this.matches(new Object[]{entity});
   }

   EntityPredicates$2() {
   }
}
