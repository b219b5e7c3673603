// Stand-in for the game engine's trade inventory: two payment slots and a result slot, with the offer currently chosen.
package mapped;

public class ItemContainer extends LabeledTask {
   protected ItemList2 offer;

   public ItemContainer() {
      super("mob.villager", false, 3);
   }

   public ItemList2 getItems(Object[] args) {
      return this.offer;
   }

   public void setItems(Object[] args) {
      this.offer = (ItemList2)args[0];
   }
}
