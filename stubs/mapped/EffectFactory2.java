// Stand-in for the game engine's enchanting menu: an item slot, a dye slot, and three offers whose levels come from the item.
package mapped;

import java.util.Random;

public class EffectFactory2 extends Bootstrap {
   private final LabeledTask inventory;
   private final Random random;
   /** Level of each of the three offers (0: none). */
   public final int[] levels = new int[3];

   public EffectFactory2(Random random) {
      this.random = random;
      this.inventory = new EffectFactory2$3(this, "Enchant", true, 2);
      this.addSlot(new EffectFactory2$1(this, this.inventory, 0, 15, 47));
      this.addSlot(new EffectFactory2$2(this, this.inventory, 1, 35, 47));
      this.giveBackOnClose(this.inventory, 2);
   }

   /**
    * The inventory changed (args[0]): an unenchanted stack gets three offers, the lowest, middle and
    * highest of the powers at which the enchantments that go on its item start.
    */
   public void register(Object[] args) {
      ItemStack2 stack = this.inventory.getSlot(new Object[]{0});
      boolean open = stack != null && stack.count == 1 && stack.enchantments.isEmpty();
      java.util.List<Integer> costs = new java.util.ArrayList<>();
      for (Enchantment enchantment : Enchantment.all(new Object[0])) {
         for (int level = enchantment.getMinLevel(new Object[0]); open && enchantment.canEnchantItem(new Object[]{stack}) && level <= enchantment.getMaxLevel(new Object[0]); level++) {
            costs.add(enchantment.getMinCost(new Object[]{level}));
         }
      }
      java.util.Collections.sort(costs);
      for (int i = 0; i < 3; i++) {
         this.levels[i] = costs.isEmpty() ? 0 : costs.get(i * (costs.size() - 1) / 2);
         this.updateProgress(new Object[]{i, this.levels[i]});
      }
      this.detectAndSendChanges(new Object[0]);
   }

   /**
    * Takes offer id (player, id): needs the offer's level, id+1 dye and id+1 levels to pay; the item
    * is enchanted at the offer's level.
    */
   public boolean enchantItem(Object[] args) {
      Player2 player = (Player2)args[0];
      int id = (Integer)args[1];
      ItemStack2 stack = this.inventory.getSlot(new Object[]{0});
      ItemStack2 dye = this.inventory.getSlot(new Object[]{1});
      int cost = id + 1;
      if (stack == null || this.levels[id] <= 0 || dye == null || dye.count < cost || player.xpLevel < this.levels[id]) {
         return false;
      }
      EnchantmentHelper.enchantItem(new Object[]{this.random, stack, this.levels[id]});
      player.addExperienceLevels(new Object[]{-cost});
      dye.count -= cost;
      this.inventory.clearSlots(new Object[]{1, dye.count <= 0 ? null : dye});
      return true;
   }
}
