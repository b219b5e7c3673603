/*
 * While the player rides a carrier whose slot can be taken from, this spends seven points of the
 * stack's durability to take from that slot. If that empties the stack, it returns a fishing-rod
 * stack carrying the old stack's NBT, and no sound plays. In every other case the action's sound
 * plays and the same stack is returned.
 */
package mapped;

public class ItemCollectBehavior extends ActionBase {

   public ItemCollectBehavior() {
      this.setType(new Object[] { ActionType.ITEM_COLLECTION });
      this.setWeight(new Object[] { 1 });
      this.setRange(new Object[] { 25 });
   }

   @Override
   public boolean isRepeatable(Object[] args) {
      return true;
   }

   @Override
   public boolean isInterruptible(Object[] args) {
      return true;
   }

   @Override
   public ItemStack startUse(Object[] args) {
      ItemStack stack = (ItemStack) args[0];
      World world = (World) args[1];
      Player player = (Player) args[2];
      if (player.isRiding(new Object[0]) && player.carried instanceof Carrier) {
         Carrier carrier = (Carrier) player.carried;
         if (carrier.getSlot(new Object[0]).canTake(new Object[0])) {
            // remaining counts the uses left; with a maximum of 25 and 20 used it is 5, which is
            // below 7, so nothing is taken.
            int remaining = stack.getMaxUses(new Object[0]) - stack.getUses(new Object[0]);
            if (remaining >= 7) {
               carrier.getSlot(new Object[0]).take(new Object[0]);
               stack.damage(new Object[] { 7, player });
               if (stack.count == 0) {
                  ItemStack replacement = new ItemStack(ItemType.FISHING_ROD);
                  CompoundTag tag = stack.toNbt(new Object[0]);
                  replacement.fromNbt(new Object[] { tag });
                  return replacement;
               }
            }
         }
      }

      SoundEvent sound = SoundEvents.SOUNDS[ActionBase.soundIndex(new Object[] { this })];
      player.playSound(new Object[] { sound });
      return stack;
   }
}
