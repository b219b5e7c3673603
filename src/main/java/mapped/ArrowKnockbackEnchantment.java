/*
 * Bow enchantment with two levels, whose enchanting cost window starts at 12 and rises by 20 per
 * level.
 */
package mapped;

public class ArrowKnockbackEnchantment extends Enchantment {
   public ArrowKnockbackEnchantment(int id, Attribute attribute, int weight) {
      super(id, attribute, weight, EnchantmentCategory.BOW);
      this.setNameKey(new Object[]{"arrowKnockback"});
   }

   @Override
   public int getMinCost(Object[] args) {
      int level = (Integer)args[0];
      // Level 1 gives a minimum of 12 and level 2 gives 32; the max cost adds 25, so the maximums
      // are 37 and 57.
      return 12 + (level - 1) * 20;
   }

   @Override
   public int getMaxCost(Object[] args) {
      int level = (Integer)args[0];
      return this.getMinCost(new Object[]{level}) + 25;
   }

   @Override
   public int getMaxLevel(Object[] args) {
      return 2;
   }
}
