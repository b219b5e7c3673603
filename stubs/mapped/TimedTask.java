// Stand-in for the game engine's container slot: one index of an inventory at a screen position, with the rules the menu asks before moving stacks.
package mapped;

public class TimedTask {
   public final Container2 inventory;
   public final int index;
   public final int x;
   public final int y;
   /** Index in the menu's slot list. */
   public int slotNumber;

   public TimedTask(Container2 inventory, int index, int x, int y) {
      this.inventory = inventory;
      this.index = index;
      this.x = x;
      this.y = y;
   }

   public ItemStack2 getStack(Object[] args) {
      return this.inventory.getSlot(new Object[]{this.index});
   }

   /** Whether the slot holds a stack. */
   public boolean isReady(Object[] args) {
      return this.getStack(args) != null;
   }

   public void putStack(Object[] args) {
      this.inventory.clearSlots(new Object[]{this.index, args[0]});
      this.onSlotChanged(new Object[0]);
   }

   public void onSlotChanged(Object[] args) {
      this.inventory.openContainer(new Object[0]);
   }

   /** Whether the stack (args[0]) may be put in. */
   public boolean canAct(Object[] args) {
      return true;
   }

   /** Whether the player (args[0]) may take the stack out. */
   public boolean canTrigger(Object[] args) {
      return true;
   }

   public boolean isActive(Object[] args) {
      return true;
   }

   public int getLimit(Object[] args) {
      return this.inventory.getCapacity(new Object[0]);
   }

   /** Takes up to the count (args[0]) out of the slot. */
   public ItemStack2 apply(Object[] args) {
      return this.inventory.getStack(new Object[]{this.index, args[0]});
   }

   /** After the player (args[0]) took the stack (args[1]) out. */
   public void execute(Object[] args) {
      this.onSlotChanged(new Object[0]);
   }

   /** Counts items made (stack, count); the base keeps no count. */
   protected void accumulate(Object[] args) {
   }

   /** Reports made items to the stack (args[0]). */
   protected void flush(Object[] args) {
   }

   public String getDisplayName(Object[] args) {
      return null;
   }
}
