// Stand-in for the game engine's enchantment checks on a player's held item. The stand-in's items carry no enchantments: no silk touch, fortune level 0.
package mapped;

public class PlayerHelper {
   /** canHarvestWhole(player): the held item has silk touch. */
   public static boolean canHarvestWhole(Object[] args) {
      return false;
   }

   /** getBonusLevel(player): the held item's fortune level. */
   public static int getBonusLevel(Object[] args) {
      return 0;
   }
}
