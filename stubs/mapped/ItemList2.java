// Stand-in for the game engine's trade offer: the stacks asked for and the stack given, and how often it was used.
package mapped;

public class ItemList2 {
   public final ItemStack2 buy;
   public final ItemStack2 buySecond;
   public final ItemStack2 sell;
   public int uses;

   public ItemList2(ItemStack2 buy, ItemStack2 buySecond, ItemStack2 sell) {
      this.buy = buy;
      this.buySecond = buySecond;
      this.sell = sell;
   }

   public void incrementUses(Object[] args) {
      this.uses++;
   }
}
