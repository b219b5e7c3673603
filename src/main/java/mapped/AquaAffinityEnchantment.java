/*
 * Defines a single-level aquatic enchantment named "waterWorker" whose cost window does not depend
 * on the level.
 */
package mapped;

public class AquaAffinityEnchantment extends Enchantment {
   public AquaAffinityEnchantment(int id, Attribute attribute, int weight) {
      super(id, attribute, weight, EnchantmentCategory.AQUATIC);
      this.setName(new Object[]{"waterWorker"});
   }

   @Override
   public int getMinCost(Object[] args) {
      ((Integer) args[0]).intValue();
      return 1;
   }

   @Override
   public int getMaxCost(Object[] args) {
      int level = (Integer) args[0];
      // The minimum cost is 1 at every level, so the window is always 1 to 41.
      return this.getMinCost(new Object[]{level}) + 40;
   }

   @Override
   public int getMaxLevel(Object[] args) {
      return 1;
   }
}
