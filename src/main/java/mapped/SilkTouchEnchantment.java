/*
 * Defines a single-level digging enchantment named "untouching" that also accepts shears and
 * refuses to combine with one further enchantment.
 */
package mapped;

public class SilkTouchEnchantment extends Enchantment {
   protected SilkTouchEnchantment(int id, Attribute attribute, int weight) {
      super(id, attribute, weight, EnchantmentCategory.DIGGER);
      this.setName(new Object[]{"untouching"});
   }

   @Override
   public int getMinCost(Object[] args) {
      ((Integer) args[0]).intValue();
      return 15;
   }

   @Override
   public int getMaxCost(Object[] args) {
      int level = (Integer) args[0];
      // Adds 50 to Enchantment's getMinCost, not to the fixed 15 above.
      return super.getMinCost(new Object[]{level}) + 50;
   }

   @Override
   public int getMaxLevel(Object[] args) {
      return 1;
   }

   @Override
   public boolean checkCompatibility(Object[] args) {
      Enchantment other = (Enchantment) args[0];
      // Passes only if the superclass allows the pair and the other enchantment's id differs from
      // the id of incompatible.
      return super.checkCompatibility(new Object[]{other}) && other.id != incompatible.id;
   }

   @Override
   public boolean canEnchantItem(Object[] args) {
      ItemStack stack = (ItemStack) args[0];
      // Shears qualify regardless of category; every other item is left to the superclass check.
      return stack.getItem(new Object[0]) == ItemType.SHEARS ? true : super.canEnchantItem(new Object[]{stack});
   }
}
