/*
 * Defines a two-level weapon enchantment named "knockback" whose minimum cost climbs by 20 per
 * level.
 */
package mapped;

public class KnockbackEnchantment extends Enchantment {
   protected KnockbackEnchantment(int id, Attribute attribute, int weight) {
      super(id, attribute, weight, EnchantmentCategory.WEAPON);
      this.setName(new Object[]{"knockback"});
   }

   @Override
   public int getMinCost(Object[] args) {
      int level = (Integer) args[0];
      // Level 1 gives 5 and level 2 gives 25.
      return 5 + 20 * (level - 1);
   }

   @Override
   public int getMaxCost(Object[] args) {
      int level = (Integer) args[0];
      // Adds 50 to Enchantment's getMinCost, not to the override above.
      return super.getMinCost(new Object[]{level}) + 50;
   }

   @Override
   public int getMaxLevel(Object[] args) {
      return 2;
   }
}
