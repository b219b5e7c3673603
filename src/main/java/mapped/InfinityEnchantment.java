/*
 * Defines a single-level bow enchantment named "arrowInfinite" whose cost window is 20 to 50
 * regardless of the level passed in.
 */
package mapped;

public class InfinityEnchantment extends Enchantment {
   public InfinityEnchantment(int id, Attribute attribute, int weight) {
      super(id, attribute, weight, EnchantmentCategory.BOW);
      this.setName(new Object[]{"arrowInfinite"});
   }

   @Override
   public int getMinCost(Object[] args) {
      ((Integer) args[0]).intValue();
      return 20;
   }

   @Override
   public int getMaxCost(Object[] args) {
      ((Integer) args[0]).intValue();
      return 50;
   }

   @Override
   public int getMaxLevel(Object[] args) {
      return 1;
   }
}
