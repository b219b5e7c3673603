/*
 * Guava predicate that accepts an entity only when it is a Container2 and alive; apply casts its
 * argument to Entity and delegates to matches.
 */
package mapped;

import com.google.common.base.Predicate;

final class EntityPredicates$1 implements Predicate {
   public boolean matches(Object[] args) {
      Entity entity = (Entity)args[0];
      return entity instanceof Container2 && entity.isAlive(new Object[0]);
   }

   @Override
   public boolean apply(Object o) {
      Entity entity = (Entity)o;
      return this.matches(new Object[]{entity});
   }

   EntityPredicates$1() {
   }
}
