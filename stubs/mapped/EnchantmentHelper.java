// Stand-in for the game engine's enchantment helper: levels on a stack, adding them, random enchanting and the effects the engine asks for.
package mapped;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class EnchantmentHelper {
   /** Level of the enchantment (args[0]) on the stack (args[1]); 0 when absent. */
   public static int getLevel(Object[] args) {
      Enchantment enchantment = (Enchantment)args[0];
      ItemStack stack = (ItemStack)args[1];
      if (stack == null) {
         return 0;
      }
      Integer level = stack.enchantments.get(enchantment.effectId);
      return level == null ? 0 : level;
   }

   /**
    * Puts the enchantment (args[1]) at the level (args[2]) on the stack (args[0]) if the stack's item
    * takes it and it goes with every enchantment already there.
    */
   public static boolean addEnchantment(Object[] args) {
      ItemStack stack = (ItemStack)args[0];
      Enchantment enchantment = (Enchantment)args[1];
      int level = (Integer)args[2];
      if (!enchantment.canEnchantItem(new Object[]{stack})) {
         return false;
      }
      for (Integer id : stack.enchantments.keySet()) {
         Enchantment other = Enchantment.getById(new Object[]{id});
         if (other != enchantment && !(enchantment.checkCompatibility(new Object[]{other}) && other.checkCompatibility(new Object[]{enchantment}))) {
            return false;
         }
      }
      stack.enchantments.put(enchantment.effectId, Math.min(level, enchantment.getMaxLevel(new Object[0])));
      return true;
   }

   /**
    * Enchants the stack (args[1]) with the given power (args[2]): every enchantment whose cost range
    * at some level holds the power and that goes on the item is a candidate; one is picked by
    * weight at the highest such level.
    */
   public static ItemStack enchantItem(Object[] args) {
      Random random = (Random)args[0];
      ItemStack stack = (ItemStack)args[1];
      int power = (Integer)args[2];
      List<IndexedEntry> candidates = new ArrayList<>();
      int total = 0;
      for (Enchantment enchantment : Enchantment.all(new Object[0])) {
         if (!enchantment.canEnchantItem(new Object[]{stack})) {
            continue;
         }
         for (int level = enchantment.getMaxLevel(new Object[0]); level >= enchantment.getMinLevel(new Object[0]); level--) {
            if (power >= enchantment.getMinCost(new Object[]{level}) && power <= enchantment.getMaxCost(new Object[]{level})) {
               candidates.add(new IndexedEntry(enchantment, level));
               total += enchantment.getWeight(new Object[0]);
               break;
            }
         }
      }
      if (total > 0) {
         int pick = random.nextInt(total);
         for (IndexedEntry entry : candidates) {
            pick -= entry.source.getWeight(new Object[0]);
            if (pick < 0) {
               addEnchantment(new Object[]{stack, entry.source, entry.weight2});
               break;
            }
         }
      }
      return stack;
   }

   /** Knockback strength the attacker's held stack adds (the attacker's stack is args[0]). */
   public static int getKnockbackModifier(Object[] args) {
      return getLevel(new Object[]{Enchantment.KNOCKBACK, args[0]});
   }

   /** Seconds of fire a hit with the stack (args[0]) sets: 4 per Fire Aspect level. */
   public static int getFireAspectSeconds(Object[] args) {
      return getLevel(new Object[]{Enchantment.FIRE_ASPECT, args[0]}) * 4;
   }

   /** Extra arrow damage of a bow stack (args[0]): 0.5 per Power level plus 0.5. */
   public static double getArrowDamageBonus(Object[] args) {
      int level = getLevel(new Object[]{Enchantment.POWER, args[0]});
      return level > 0 ? level * 0.5 + 0.5 : 0.0;
   }

   public static Map<Integer, Integer> getEnchantments(Object[] args) {
      return ((ItemStack)args[0]).enchantments;
   }
}
