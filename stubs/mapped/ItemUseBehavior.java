// Stand-in for the game engine's food item: eaten over 32 ticks, then one is used and its effects play.
package mapped;

public class ItemUseBehavior extends ActionBase {
   public final int amount;
   public final float saturation;
   public final boolean wolfFood;
   /** Whether it can be eaten when not hungry. */
   public boolean usableAlways;

   public ItemUseBehavior(int amount, float saturation, boolean wolfFood) {
      this.amount = amount;
      this.saturation = saturation;
      this.wolfFood = wolfFood;
      this.setCreativeTab(new Object[]{ActionType.ITEM_USE});
   }

   public ItemUseBehavior(int amount, boolean wolfFood) {
      this(amount, 0.6F, wolfFood);
   }

   public ItemUseBehavior setUsable(Object[] args) {
      this.usableAlways = (Boolean)args[0];
      return this;
   }

   /** Starts eating (stack, world, player). */
   @Override
   public ItemStack startUse(Object[] args) {
      Player2 player = (Player2)args[2];
      player.startUsing(args[0], this.getMaxStack(new Object[]{args[0]}));
      return (ItemStack)args[0];
   }

   /** Eating is over (stack, world, player): one is used and the effects play. */
   @Override
   public ItemStack finishUse(Object[] args) {
      ItemStack stack = (ItemStack)args[0];
      // Saturation is never added here, unlike the game's food, which also raises saturation.
      stack.count--;
      ((Player2)args[2]).foodLevel = Math.min(20, ((Player2)args[2]).foodLevel + this.amount);
      this.playEffects(args);
      return stack;
   }

   /** What eating does besides feeding (stack, world, player); plain food does nothing more. */
   protected void playEffects(Object[] args) {
   }

   @Override
   public int getMaxStack(Object[] args) {
      return 32;
   }

   @Override
   public UseAction getUseAction(Object[] args) {
      return UseAction.EAT;
   }
}
