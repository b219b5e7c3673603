package mapped;

import com.google.common.base.Predicate;

class ActivePredicate implements Predicate {

   final Owner owner;

   ActivePredicate(Owner owner) {
      this.owner = owner;
   }

   public boolean isActive(Object[] args) {
      return ((Entity) args[0]).isAlive(new Object[0]);
   }

   @Override
   public boolean apply(Object value) {
      Entity entity = (Entity) value;
      return this.isActive(new Object[]{entity});
   }
}
