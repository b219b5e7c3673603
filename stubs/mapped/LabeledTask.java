// Stand-in for the game engine's basic named inventory: a fixed array of stacks with a title; changes are reported to its listeners.
package mapped;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class LabeledTask implements Container2 {
   protected final ItemStack2[] slots;
   protected String title;
   protected boolean customName;
   protected Component titleComponent;
   protected final List<Consumer<LabeledTask>> listeners = new ArrayList<>();

   public LabeledTask(String title, boolean customName, int size) {
      this.title = title;
      this.customName = customName;
      this.slots = new ItemStack2[size];
   }

   public LabeledTask(Component title, int size) {
      this(title.getText(), true, size);
      this.titleComponent = title;
   }

   public void addListener(Consumer<LabeledTask> listener) {
      this.listeners.add(listener);
   }

   @Override
   public int getInventorySize(Object[] args) {
      return this.slots.length;
   }

   @Override
   public ItemStack2 getSlot(Object[] args) {
      int index = (Integer)args[0];
      return index >= 0 && index < this.slots.length ? this.slots[index] : null;
   }

   /** Takes up to the count (index, count) out of a slot. */
   @Override
   public ItemStack2 getStack(Object[] args) {
      int index = (Integer)args[0];
      int count = (Integer)args[1];
      ItemStack2 stack = this.slots[index];
      if (stack == null) {
         return null;
      }
      ItemStack2 taken;
      if (stack.count <= count) {
         taken = stack;
         this.slots[index] = null;
      } else {
         taken = stack.split(new Object[]{count});
      }
      this.openContainer(new Object[0]);
      return taken;
   }

   /** Takes the whole stack out of the slot (args[0]) without a change report. */
   @Override
   public ItemStack2 getOutput(Object[] args) {
      int index = (Integer)args[0];
      ItemStack2 stack = this.slots[index];
      this.slots[index] = null;
      return stack;
   }

   /** Puts the stack (index, stack) in the slot. */
   @Override
   public void clearSlots(Object[] args) {
      int index = (Integer)args[0];
      ItemStack2 stack = (ItemStack2)args[1];
      this.slots[index] = stack;
      if (stack != null && stack.count > this.getCapacity(new Object[0])) {
         stack.count = this.getCapacity(new Object[0]);
      }
      this.openContainer(new Object[0]);
   }

   @Override
   public int getCapacity(Object[] args) {
      return 64;
   }

   /** The contents changed: every listener hears of it. */
   @Override
   public void openContainer(Object[] args) {
      for (Consumer<LabeledTask> listener : new ArrayList<>(this.listeners)) {
         listener.accept(this);
      }
   }

   @Override
   public boolean isOpen(Object[] args) {
      return true;
   }

   @Override
   public void markDirty(Object[] args) {
      this.openContainer(args);
   }

   @Override
   public void updateLight(Object[] args) {
   }

   @Override
   public boolean isUsableByPlayer(Object[] args) {
      return true;
   }

   @Override
   public int getCounter(Object[] args) {
      return 0;
   }

   @Override
   public void setCounter(Object[] args) {
   }

   @Override
   public int getCounterCount(Object[] args) {
      return 0;
   }

   @Override
   public void closeContainer(Object[] args) {
   }

   @Override
   public String getDisplayName(Object[] args) {
      return this.title;
   }

   @Override
   public boolean canNavigate(Object[] args) {
      return this.customName;
   }

   @Override
   public Component createNavigator(Object[] args) {
      // This stub always gives the title as plain text. In the game, a title that is not a custom
      // name is shown as a translation key.
      return this.titleComponent != null ? this.titleComponent : new Component(this.title);
   }
}
