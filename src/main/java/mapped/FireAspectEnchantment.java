/*
 * Defines a two-level weapon enchantment named "fire" whose minimum cost climbs by 20 per level.
 */
package mapped;

public class FireAspectEnchantment extends Enchantment {
   protected FireAspectEnchantment(int id, Attribute attribute, int weight) {
      super(id, attribute, weight, EnchantmentCategory.WEAPON);
      this.setName(new Object[]{"fire"});
   }

   @Override
   public int getMinCost(Object[] args) {
      int level = (Integer) args[0];
      // Level 1 gives 10 and level 2 gives 30.
      return 10 + 20 * (level - 1);
   }

   @Override
   public int getMaxCost(Object[] args) {
      int level = (Integer) args[0];
      // Adds 50 to Enchantment's own getMinCost, not to the override above.
      return super.getMinCost(new Object[]{level}) + 50;
   }

   @Override
   public int getMaxLevel(Object[] args) {
      return 2;
   }
}
