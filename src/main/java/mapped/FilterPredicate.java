/*
 * Guava predicate that keeps only entities reporting themselves alive; the stored living entity is
 * held but never consulted.
 */
package mapped;

import com.google.common.base.Predicate;

class FilterPredicate implements Predicate {
   final LivingEntity2 livingEntity;

   FilterPredicate(LivingEntity2 livingEntity) {
      this.livingEntity = livingEntity;
   }

   public boolean matches(Object[] args) {
      return ((Entity)args[0]).isAlive(new Object[0]);
   }

   @Override
   public boolean apply(Object input) {
      // A non-Entity input throws ClassCastException here.
      Entity entity = (Entity)input;
      return this.matches(new Object[]{entity});
   }
}
