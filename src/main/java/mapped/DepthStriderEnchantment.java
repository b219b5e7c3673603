/*
 * Defines a boots enchantment named "waterWalker" with up to three levels, whose cost window
 * climbs by ten per level.
 */
package mapped;

public class DepthStriderEnchantment extends Enchantment {
   public DepthStriderEnchantment(int id, Attribute attribute, int weight) {
      super(id, attribute, weight, EnchantmentCategory.ARMOR_FEET);
      this.setName(new Object[]{"waterWalker"});
   }

   @Override
   public int getMinCost(Object[] args) {
      int level = (Integer) args[0];
      return level * 10;
   }

   @Override
   public int getMaxCost(Object[] args) {
      int level = (Integer) args[0];
      // Level 3 gives a window of 30 to 45.
      return this.getMinCost(new Object[]{level}) + 15;
   }

   @Override
   public int getMaxLevel(Object[] args) {
      return 3;
   }
}
