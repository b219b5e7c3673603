/*
 * Guava predicate that rejects only an EntityPlayer whose isSpectator is true; every other entity,
 * live or not, is accepted.
 */
package mapped;

import com.google.common.base.Predicate;

final class EntityPredicates$4 implements Predicate {
   public boolean matches(Object[] args) {
      Entity entity = (Entity)args[0];
      return !(entity instanceof EntityPlayer) || !((EntityPlayer)entity).isSpectator(new Object[0]);
   }

   @Override
   public boolean apply(Object o) {
      Entity entity = (Entity)o;
      return this.matches(new Object[]{entity});
   }

   EntityPredicates$4() {
   }
}
