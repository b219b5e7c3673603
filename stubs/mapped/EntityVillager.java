// Stand-in for the game engine's villager entity as item pick-up sees it: equipment slot of an item and whether it may pick items up.
package mapped;

public class EntityVillager extends Villager {
   protected boolean canPickUpItems;

   public EntityVillager() {
   }

   public EntityVillager(World world) {
      super(world);
   }

   /** Equipment slot for the stack (args[0]). */
   public static int getSlotFor(Object... args) {
      return Entity.attackDamage(args);
   }

   public boolean canPickUpItems(Object... args) { return this.canPickUpItems; }
}
