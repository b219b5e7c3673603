// Stand-in for the game engine's repair (anvil) menu: two input slots and a result slot whose take costs levels.
package mapped;

public class ConsumptionEffect extends Bootstrap {
   /** Levels the result costs. */
   public int amount;
   /** Items taken from the second input when the result is taken. */
   private int materialCost;
   private final LabeledTask inputs;
   private final LabeledTask output = new LabeledTask("Result", false, 1);

   public ConsumptionEffect(World world, BlockPos pos) {
      this.inputs = new ConsumptionEffect$2(this, "Repair", true, 2);
      this.addSlot(new TimedTask(this.inputs, 0, 27, 47));
      this.addSlot(new TimedTask(this.inputs, 1, 76, 47));
      this.addSlot(new ConsumptionEffect$1(this, this.output, 0, 134, 47, world, pos));
      this.giveBackOnClose(this.inputs, 2);
   }

   static LabeledTask getInventory(ConsumptionEffect effect) {
      return effect.inputs;
   }

   static int getCount(ConsumptionEffect effect) {
      return effect.materialCost;
   }

   /**
    * The inputs changed (args[0]): two damageable stacks of one item combine into one with their
    * durability added up plus 12% of the maximum, for 2 levels; anything else gives no result.
    */
   public void register(Object[] args) {
      ItemStack2 first = this.inputs.getSlot(new Object[]{0});
      ItemStack2 second = this.inputs.getSlot(new Object[]{1});
      this.materialCost = 0;
      if (first != null && second != null && first.item == second.item && first.isDamageable(new Object[0])) {
         int max = first.getMaxUses(new Object[0]);
         int left = (max - first.damage) + (max - second.damage) + max * 12 / 100;
         ItemStack2 result = first.copy(new Object[0]);
         result.damage = Math.max(0, max - left);
         this.output.slots[0] = result;
         // Always 2 levels here; the engine's anvil also adds the inputs' prior-work penalty and
         // enchantment costs.
         this.amount = 2;
      } else {
         this.output.slots[0] = null;
         this.amount = 0;
      }
      this.detectAndSendChanges(new Object[0]);
   }
}
