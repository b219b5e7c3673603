/*
 * Finishes use through the parent, discards its result and always returns a new EMPTY stack, so
 * the item is gone after a single use.
 */
package mapped;

public class SingleUseBehavior extends ItemUseBehavior {

   public SingleUseBehavior(int amount) {
      super(amount, false);
      this.setWeight(new Object[] { 1 });
   }

   @Override
   public ItemStack finishUse(Object[] args) {
      ItemStack stack = (ItemStack) args[0];
      World world = (World) args[1];
      Player player = (Player) args[2];
      super.finishUse(new Object[] { stack, world, player });
      return new ItemStack(ItemType.EMPTY);
   }
}
