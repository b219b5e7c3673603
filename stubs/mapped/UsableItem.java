// Stand-in for the game engine's items that are used by holding the use key (food, bows, shields).
package mapped;

public class UsableItem extends ActionBase {
   /** Held in use (stack, world, player) until the use key is let go. */
   @Override
   public ItemStack startUse(Object[] args) {
      ((Player2)args[2]).startUsing(args[0], this.getMaxStack(new Object[]{args[0]}));
      return (ItemStack)args[0];
   }

   @Override
   public int getMaxStack(Object[] args) {
      return 72000;
   }

   @Override
   public UseAction getUseAction(Object[] args) {
      return UseAction.BLOCK;
   }
}
