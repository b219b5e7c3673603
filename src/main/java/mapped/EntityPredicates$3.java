/*
 * Guava predicate accepting a live entity that has neither a vehicle nor a passenger, both checked
 * as null fields; apply casts and delegates.
 */
package mapped;

import com.google.common.base.Predicate;

final class EntityPredicates$3 implements Predicate {
   public boolean matches(Object[] args) {
      Entity entity = (Entity)args[0];
      return entity.isAlive(new Object[0]) && entity.vehicle == null && entity.passenger == null;
   }

   @Override
   public boolean apply(Object o) {
      Entity entity = (Entity)o;
      return this.matches(new Object[]{entity});
   }

   EntityPredicates$3() {
   }
}
