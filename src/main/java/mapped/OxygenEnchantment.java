/*
 * Helmet enchantment with three levels, whose cost window rises by 10 per level and spans 30.
 */
package mapped;

public class OxygenEnchantment extends Enchantment {
   public OxygenEnchantment(int id, Attribute attribute, int weight) {
      super(id, attribute, weight, EnchantmentCategory.ARMOR_HEAD);
      this.setNameKey(new Object[]{"oxygen"});
   }

   @Override
   public int getMinCost(Object[] args) {
      int level = (Integer)args[0];
      // Level 1 spans 10 to 40 and level 3 spans 30 to 60.
      return 10 * level;
   }

   @Override
   public int getMaxCost(Object[] args) {
      int level = (Integer)args[0];
      return this.getMinCost(new Object[]{level}) + 30;
   }

   @Override
   public int getMaxLevel(Object[] args) {
      return 3;
   }
}
