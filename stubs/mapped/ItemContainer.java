// Stand-in for the game engine's trade inventory: two payment slots and a result slot, with the offer currently chosen.
package mapped;

public class ItemContainer extends LabeledTask {
   protected ItemList2 offer;

   public ItemContainer() {
      super("mob.villager", false, 3);
   }

   public ItemList2 getItems(Object[] args) {
      return this.offer;
   }

   public void setItems(Object[] args) {
      this.offer = (ItemList2)args[0];
   }

   /** The payment changed: the result slot holds what the offer gives while the payment slots hold what it asks. */
   @Override
   public void openContainer(Object[] args) {
      boolean paid = this.offer != null && pays(this.slots[0], this.offer.buy) && (this.offer.buySecond == null || pays(this.slots[1], this.offer.buySecond));
      this.slots[2] = paid ? this.offer.sell.copy(new Object[0]) : null;
      super.openContainer(args);
   }

   private static boolean pays(ItemStack2 paid, ItemStack2 asked) {
      return paid != null && paid.item == asked.item && paid.count >= asked.count;
   }
}
