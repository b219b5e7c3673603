/*
 * Defines a three-level enchantment named "fishingSpeed" whose category comes from the caller
 * rather than being set in the constructor.
 */
package mapped;

public class LureEnchantment extends Enchantment {
   protected LureEnchantment(int id, Attribute attribute, int weight, EnchantmentCategory category) {
      super(id, attribute, weight, category);
      this.setName(new Object[]{"fishingSpeed"});
   }

   @Override
   public int getMinCost(Object[] args) {
      int level = (Integer) args[0];
      // Level 1 gives 15 and level 3 gives 33.
      return 15 + (level - 1) * 9;
   }

   @Override
   public int getMaxCost(Object[] args) {
      int level = (Integer) args[0];
      return super.getMinCost(new Object[]{level}) + 50;
   }

   @Override
   public int getMaxLevel(Object[] args) {
      return 3;
   }
}
