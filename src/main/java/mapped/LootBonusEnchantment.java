/*
 * Three-level loot bonus enchantment whose name key depends on its category: one key for digger,
 * one for fishing rod, and a general key for any other category.
 */
package mapped;

public class LootBonusEnchantment extends Enchantment {
   protected LootBonusEnchantment(int id, Attribute attribute, int weight, EnchantmentCategory category) {
      super(id, attribute, weight, category);
      if (category == EnchantmentCategory.DIGGER) {
         this.setNameKey(new Object[]{"lootBonusDigger"});
      } else if (category == EnchantmentCategory.FISHING_ROD) {
         this.setNameKey(new Object[]{"lootBonusFishing"});
      } else {
         this.setNameKey(new Object[]{"lootBonus"});
      }
   }

   @Override
   public int getMinCost(Object[] args) {
      int level = (Integer)args[0];
      // Level 1 costs at least 15 and level 3 at least 33.
      return 15 + (level - 1) * 9;
   }

   @Override
   public int getMaxCost(Object[] args) {
      int level = (Integer)args[0];
      // The upper bound adds 50 to the Enchantment superclass's minimum cost, not to the formula
      // above.
      return super.getMinCost(new Object[]{level}) + 50;
   }

   @Override
   public int getMaxLevel(Object[] args) {
      return 3;
   }

   @Override
   public boolean checkCompatibility(Object[] args) {
      Enchantment other = (Enchantment)args[0];
      return super.checkCompatibility(new Object[]{other}) && other.type != enchantment.type;
   }
}
