// Stand-in for the game engine's merchant behind a trade screen: the trading player, the villager's one offer, and a use counted for each trade.
package mapped;

public class Merchant implements Controller {
   private final Player2 customer;
   /** The offer: four sticks and a wheat seed for three carrots. */
   public final ItemList2 offer = new ItemList2(new ItemStack2(ItemType.STICK, 4), new ItemStack2(ItemType.SEEDS, 1), new ItemStack2(ItemType.CARROT, 3));

   public Merchant(Player2 customer) {
      this.customer = customer;
   }

   @Override
   public void drawTracker(Object[] params) {
   }

   @Override
   public Player2 getDisplayEntity(Object[] params) {
      return this.customer;
   }

   /** The world a trade screen shows; the stand-in's trades need none. */
   @Override
   public WorldView getWorld(Object[] params) {
      return null;
   }

   @Override
   public void processInput(Object[] params) {
   }

   @Override
   public void setTooltip(Object[] params) {
   }

   @Override
   public void resetScroll(Object[] params) {
   }

   @Override
   public Component onTick(Object[] params) {
      return new Component("Villager");
   }

   /** onUpdate(offer): a trade was made with the offer. */
   @Override
   public void onUpdate(Object[] params) {
      ((ItemList2)params[0]).incrementUses(new Object[0]);
   }
}
