/*
 * Defines a five-level digging enchantment named "digging" that also accepts shears.
 */
package mapped;

public class EfficiencyEnchantment extends Enchantment {
   protected EfficiencyEnchantment(int id, Attribute attribute, int weight) {
      super(id, attribute, weight, EnchantmentCategory.DIGGER);
      this.setName(new Object[]{"digging"});
   }

   @Override
   public int getMinCost(Object[] args) {
      int level = (Integer) args[0];
      // Level 1 gives 1 and level 5 gives 41.
      return 1 + 10 * (level - 1);
   }

   @Override
   public int getMaxCost(Object[] args) {
      int level = (Integer) args[0];
      // Calls Enchantment's getMinCost rather than the override above, so the upper bound is the
      // base formula plus 50.
      return super.getMinCost(new Object[]{level}) + 50;
   }

   @Override
   public int getMaxLevel(Object[] args) {
      return 5;
   }

   @Override
   public boolean canEnchantItem(Object[] args) {
      ItemStack stack = (ItemStack) args[0];
      // Shears qualify regardless of category; every other item is left to the superclass check.
      return stack.getItem(new Object[0]) == ItemType.SHEARS ? true : super.canEnchantItem(new Object[]{stack});
   }
}
