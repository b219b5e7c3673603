// Stand-in for the game engine's ridden-mob inventory menu: a saddle slot and an armour slot that is there only while the mob can wear armour.
package mapped;

public class ChargeEffect extends Bootstrap {
   public ChargeEffect(Container2 inventory, ConditionSet mob) {
      this.addSlot(new ChargeEffect$1(this, inventory, 0, 8, 18));
      this.addSlot(new ChargeEffect$2(this, inventory, 1, 8, 36, mob));
   }
}
