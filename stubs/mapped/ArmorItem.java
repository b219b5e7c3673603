// Stand-in for the game engine's armour item: the armour slot it goes in (0 head .. 3 feet).
package mapped;

public class ArmorItem extends ActionBase {
   public static final String[] NAMES = new String[]{"helmet", "chestplate", "leggings", "boots"};
   public final int armorType;

   public ArmorItem(int armorType) {
      this.armorType = armorType;
      this.maxStackSize = 1;
      AbstractInventoryBehavior.registry.register(new Object[]{this, new ArmorDispenseBehavior()}); // dispensed armour goes on the entity in front
   }

   public int computeKey(Object[] args) {
      return this.armorType;
   }
}
