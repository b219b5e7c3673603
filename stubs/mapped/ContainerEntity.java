// Stand-in for the game engine's dispenser block entity: nine stack slots, one of the filled ones picked at random to dispense.
package mapped;

import java.util.Random;

/**
 * Keeps nine slots in a delegated inventory and picks a dispense slot by reservoir sampling: the
 * k-th filled slot replaces the pick with chance 1/k, so with three filled slots each is chosen
 * one time in three.
 */
public class ContainerEntity extends BaseEntity implements Container2 {
   private static final Random RANDOM = new Random();
   private final LabeledTask slots = new LabeledTask("container.dispenser", false, 9);

   /** A random filled slot, or -1 when all are empty. */
   public int getActiveSlot(Object... args) {
      int slot = -1;
      int filled = 0;
      for (int i = 0; i < this.getInventorySize(new Object[0]); i++) {
         if (this.getSlot(new Object[]{i}) != null && RANDOM.nextInt(++filled) == 0) {
            slot = i;
         }
      }
      return slot;
   }

   @Override public int getInventorySize(Object[] args) { return this.slots.getInventorySize(args); }
   @Override public ItemStack2 getSlot(Object[] args) { return this.slots.getSlot(args); }
   @Override public ItemStack2 getStack(Object[] args) { return this.slots.getStack(args); }
   @Override public ItemStack2 getOutput(Object[] args) { return this.slots.getOutput(args); }
   @Override public void clearSlots(Object[] args) { this.slots.clearSlots(args); }
   @Override public int getCapacity(Object[] args) { return this.slots.getCapacity(args); }
   @Override public void openContainer(Object[] args) { this.slots.openContainer(args); }
   @Override public boolean isOpen(Object[] args) { return true; }
   @Override public void markDirty(Object[] args) { this.slots.markDirty(args); }
   @Override public void updateLight(Object[] args) { }
   @Override public boolean isUsableByPlayer(Object[] args) { return true; }
   @Override public int getCounter(Object[] args) { return 0; }
   @Override public void setCounter(Object[] args) { }
   @Override public int getCounterCount(Object[] args) { return 0; }
   @Override public void closeContainer(Object[] args) { }
   @Override public String getDisplayName(Object[] args) { return this.slots.getDisplayName(args); }
   @Override public boolean canNavigate(Object[] args) { return false; }
   @Override public Component createNavigator(Object[] args) { return this.slots.createNavigator(args); }
}
