/*
 * Defines a three-level enchantment named "durability" for breakable items, plus a random test
 * used to decide whether damage to a stack is ignored.
 */
package mapped;

import java.util.Random;

public class UnbreakingEnchantment extends Enchantment {
   protected UnbreakingEnchantment(int id, Attribute attribute, int weight) {
      super(id, attribute, weight, EnchantmentCategory.BREAKABLE);
      this.setName(new Object[]{"durability"});
   }

   @Override
   public int getMinCost(Object[] args) {
      int level = (Integer) args[0];
      // Level 3 gives 21.
      return 5 + (level - 1) * 8;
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

   @Override
   public boolean canEnchantItem(Object[] args) {
      ItemStack stack = (ItemStack) args[0];
      // Any damageable item qualifies; every other item is left to the superclass check.
      return stack.isDamageable(new Object[0]) ? true : super.canEnchantItem(new Object[]{stack});
   }

   public static boolean shouldIgnoreDamage(Object[] args) {
      ItemStack stack = (ItemStack) args[0];
      int level = (Integer) args[1];
      Random random = (Random) args[2];
      // For armor, nextFloat is drawn first and gives false 60% of the time. Otherwise the result
      // is true with chance level/(level+1): level 3 gives 0.75 for other items and 0.4 × 0.75 =
      // 0.3 for armor. Level 0 always yields false.
      return stack.getItem(new Object[0]) instanceof ArmorItem && random.nextFloat() < 0.6F ? false : random.nextInt(level + 1) > 0;
   }
}
