// Stand-in for the game engine's player inventory menu: the four armour slots over the inventory's last four slots.
package mapped;

public class ChargeEffectFactory extends Bootstrap {
   public ChargeEffectFactory(Container2 inventory) {
      int size = inventory.getInventorySize(new Object[0]);
      for (int i = 0; i < 4; i++) {
         this.addSlot(new ChargeEffectFactory$1(this, inventory, size - 1 - i, 8, 8 + i * 18, i));
      }
   }
}
