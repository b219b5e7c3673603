/*
 * Defines a five-level bow enchantment named "arrowDamage" with a cost window 15 wide.
 */
package mapped;

public class PowerEnchantment extends Enchantment {
   public PowerEnchantment(int id, Attribute attribute, int weight) {
      super(id, attribute, weight, EnchantmentCategory.BOW);
      this.setName(new Object[]{"arrowDamage"});
   }

   @Override
   public int getMinCost(Object[] args) {
      int level = (Integer) args[0];
      return 1 + (level - 1) * 10;
   }

   @Override
   public int getMaxCost(Object[] args) {
      int level = (Integer) args[0];
      // Uses the override above, so level 5 gives a window of 41 to 56.
      return this.getMinCost(new Object[]{level}) + 15;
   }

   @Override
   public int getMaxLevel(Object[] args) {
      return 5;
   }
}
