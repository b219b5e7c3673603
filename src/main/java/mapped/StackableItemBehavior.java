/*
 * A drinkable item. startUse begins using it for a duration taken from getMaxStack, which is 32.
 * finishUse shrinks the stack outside creative mode, clears the player's effects on the server,
 * plays the action's sound, and returns an AIR stack once the count reaches zero.
 */
package mapped;

public class StackableItemBehavior extends ActionBase {

   public StackableItemBehavior() {
      this.setWeight(new Object[] { 1 });
      this.setType(new Object[] { ActionType.ITEM_USE });
   }

   @Override
   public ItemStack finishUse(Object[] args) {
      ItemStack stack = (ItemStack) args[0];
      World world = (World) args[1];
      Player player = (Player) args[2];
      if (!player.abilities.creativeMode) {
         stack.count--;
      }

      if (!world.isClient) {
         player.clearEffects(new Object[0]);
      }

      SoundEvent sound = SoundEvents.SOUNDS[ActionBase.soundIndex(new Object[] { this })];
      player.playSound(new Object[] { sound });
      return stack.count <= 0?new ItemStack(ItemType.AIR):stack;
   }

   @Override
   public int getMaxStack(Object[] args) {
      ItemStack stack = (ItemStack) args[0];
      return 32;
   }

   @Override
   public UseAction getUseAction(Object[] args) {
      ItemStack stack = (ItemStack) args[0];
      return UseAction.DRINK;
   }

   @Override
   public ItemStack startUse(Object[] args) {
      ItemStack stack = (ItemStack) args[0];
      World world = (World) args[1];
      Player player = (Player) args[2];
      // The use duration is the same 32 that getMaxStack returns, so changing one changes the
      // other.
      int duration = this.getMaxStack(new Object[] { stack });
      player.startUsing(new Object[] { stack, duration });
      return stack;
   }
}
