// Stand-in for the game engine's enchantment target kind: which items an enchantment can go on.
package mapped;

import java.util.function.Predicate;

public enum EnchantmentCategory {
   ALL(item -> true),
   ARMOR(item -> item instanceof ArmorItem),
   ARMOR_HEAD(item -> item instanceof ArmorItem && ((ArmorItem)item).armorType == 0),
   ARMOR_FEET(item -> item instanceof ArmorItem && ((ArmorItem)item).armorType == 3),
   AQUATIC(item -> item instanceof ArmorItem && ((ArmorItem)item).armorType == 0),
   /**
    * WEAPON, DIGGER, FISHING_ROD and BOW match one item each here; the game tests item classes.
    */
   WEAPON(item -> item == ItemType.SWORD),
   DIGGER(item -> item == ItemType.PICKAXE),
   FISHING_ROD(item -> item == ItemType.FISHING_ROD),
   BREAKABLE(item -> item.maxDamage > 0),
   BOW(item -> item == ItemType.BOW);

   private final Predicate<ActionBase> test;

   EnchantmentCategory(Predicate<ActionBase> test) {
      this.test = test;
   }

   public boolean canEnchant(Object[] args) {
      ActionBase item = (ActionBase)args[0];
      return item != null && this.test.test(item);
   }
}
