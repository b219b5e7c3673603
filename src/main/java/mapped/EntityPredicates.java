/*
 * Holds four shared, stateless entity predicates, each an instance of its own numbered class, plus
 * TargetPredicate, which is bound to one inventory and tests a living entity's slot for it. Every
 * apply casts its argument to Entity and delegates to matches, so a non-Entity argument throws
 * ClassCastException.
 */
package mapped;

import com.google.common.base.Predicate;

public final class EntityPredicates {
   public static final Predicate ENTITY_VALID = new EntityPredicates$1();
   public static final Predicate ENTITY_TARGET = new EntityPredicates$2();
   public static final Predicate ENTITY_ALIVE = new EntityPredicates$3();
   public static final Predicate ENTITY_UNFROZEN = new EntityPredicates$4();

   public EntityPredicates() {
   }

   public static class TargetPredicate implements Predicate {
      private final IInventory target;

      public TargetPredicate(IInventory target) {
         this.target = target;
      }

      public boolean matches(Object[] args) {
         Entity entity = (Entity)args[0];
         if (!entity.isAlive(new Object[0])) {
            return false;
         } else if (!(entity instanceof LivingEntity)) {
            return false;
         } else {
            LivingEntity living = (LivingEntity)entity;
            IInventory target = this.target;
            // The slot comes from EntityVillager.getSlotFor(target); an occupied slot rejects at
            // once, then a villager defers to canPickUpItems, a PoseSource passes, and any other
            // living entity passes only as an EntityPlayer.
            int slot = EntityVillager.getSlotFor(new Object[]{target});
            return living.getStackInSlot(new Object[]{Integer.valueOf(slot)}) != null ? false : (living instanceof EntityVillager ? ((EntityVillager)living).canPickUpItems(new Object[0]) : (living instanceof PoseSource ? true : living instanceof EntityPlayer));
         }
      }

      @Override
      public boolean apply(Object o) {
         Entity entity = (Entity)o;
         return this.matches(new Object[]{entity});
      }
   }
}
