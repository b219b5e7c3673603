// Stand-in for the game engine's container menu: its slots, the stack on the cursor, slot clicks, and the listeners told of changed slots.
package mapped;

import java.util.ArrayList;
import java.util.List;

public class Bootstrap {
   /** Obfuscation leftover: a plain counter some callers bump. */
   private static int initCount;

   public final List<TimedTask> slots = new ArrayList<>();
   /** What each listener last heard for each slot. */
   protected final List<ItemStack2> lastStacks = new ArrayList<>();
   protected final List<NetworkListener> listeners = new ArrayList<>();
   public int windowId;
   /** The stack held on the cursor. */
   public ItemStack2 carried;

   public static void init() {
      initCount++;
   }

   public TimedTask addSlot(TimedTask slot) {
      slot.slotNumber = this.slots.size();
      this.slots.add(slot);
      this.lastStacks.add(null);
      return slot;
   }

   public TimedTask getSlot(Object[] args) {
      return this.slots.get((Integer)args[0]);
   }

   public List<ItemStack2> getInventory(Object[] args) {
      List<ItemStack2> list = new ArrayList<>();
      for (TimedTask slot : this.slots) {
         list.add(slot.getStack(new Object[0]));
      }
      return list;
   }

   /** Adds a listener and sends it every slot. */
   public void addListener(Object[] args) {
      NetworkListener listener = (NetworkListener)args[0];
      if (this.listeners.contains(listener)) {
         throw new IllegalArgumentException("Listener already listening");
      }
      this.listeners.add(listener);
      listener.onJoin(new Object[]{this, this.getInventory(new Object[0])});
      this.detectAndSendChanges(new Object[0]);
   }

   public void removeListener(Object[] args) {
      this.listeners.remove(args[0]);
   }

   /** Tells every listener of each slot whose stack changed since the last call. */
   public void detectAndSendChanges(Object[] args) {
      for (int i = 0; i < this.slots.size(); i++) {
         ItemStack2 current = this.slots.get(i).getStack(new Object[0]);
         ItemStack2 last = this.lastStacks.get(i);
         if (!sameStack(last, current)) {
            ItemStack2 copy = current == null ? null : current.copy(new Object[0]);
            this.lastStacks.set(i, copy);
            for (NetworkListener listener : this.listeners) {
               listener.onPacket(new Object[]{this, i, copy});
            }
         }
      }
   }

   /** Sends a window property (id, value) to every listener. */
   public void updateProgress(Object[] args) {
      for (NetworkListener listener : this.listeners) {
         listener.onStatus(new Object[]{this, args[0], args[1]});
      }
   }

   /**
    * Stacks count as equal here by item, count and damage alone; the engine also compares their
    * tags, so a tag-only change goes unsent.
    */
   private static boolean sameStack(ItemStack2 a, ItemStack2 b) {
      if (a == null || b == null) {
         return a == b;
      }
      return a.item == b.item && a.count == b.count && a.damage == b.damage;
   }

   /**
    * A click (slot, button, mode, player). Mode 0 picks up, puts down, merges or swaps with the
    * cursor (button 1: half or one); mode 1 moves the slot's stack elsewhere; slot -999 drops the
    * cursor. Returns the clicked slot's stack afterwards.
    */
   public ItemStack2 slotClick(Object[] args) {
      int slotId = (Integer)args[0];
      int button = (Integer)args[1];
      int mode = (Integer)args[2];
      Player2 player = (Player2)args[3];
      // Clicking outside only clears the cursor here; the engine drops the carried stack into the
      // world.
      if (slotId == -999) {
         this.carried = null;
         return null;
      }
      if (slotId < 0 || slotId >= this.slots.size()) {
         return null;
      }
      TimedTask slot = this.slots.get(slotId);
      // Modes other than 0 and 1 change nothing in this stub, while the engine also handles
      // number-key swaps, throwing and dragging.
      if (mode == 1) {
         this.transferStackInSlot(new Object[]{player, slotId});
      } else if (mode == 0) {
         ItemStack2 inSlot = slot.getStack(new Object[0]);
         if (inSlot == null) {
            if (this.carried != null && slot.canAct(new Object[]{this.carried})) {
               int n = Math.min(button == 0 ? this.carried.count : 1, slot.getLimit(new Object[0]));
               slot.putStack(new Object[]{this.carried.split(new Object[]{n})});
               if (this.carried.count <= 0) {
                  this.carried = null;
               }
            }
         } else if (slot.canTrigger(new Object[]{player})) {
            if (this.carried == null) {
               int n = button == 0 ? inSlot.count : (inSlot.count + 1) / 2;
               this.carried = slot.apply(new Object[]{n});
               slot.execute(new Object[]{player, this.carried});
            } else if (slot.canAct(new Object[]{this.carried})) {
               if (inSlot.item == this.carried.item && inSlot.damage == this.carried.damage) {
                  int room = Math.min(slot.getLimit(new Object[0]), inSlot.getMaxCount(new Object[0])) - inSlot.count;
                  int n = Math.min(button == 0 ? this.carried.count : 1, room);
                  if (n > 0) {
                     this.carried.count -= n;
                     inSlot.count += n;
                     slot.onSlotChanged(new Object[0]);
                     if (this.carried.count <= 0) {
                        this.carried = null;
                     }
                  }
               } else if (this.carried.count <= slot.getLimit(new Object[0])) {
                  ItemStack2 old = inSlot;
                  slot.putStack(new Object[]{this.carried});
                  this.carried = old;
               }
            }
         }
      }
      this.detectAndSendChanges(new Object[0]);
      return slot.getStack(new Object[0]);
   }

   /** Shift-click on the slot (player, slot); menus with somewhere to move it override this. */
   public ItemStack2 transferStackInSlot(Object[] args) {
      return null;
   }

   public boolean canInteractWith(Object[] args) {
      return true;
   }

   /** The menu's own inventory, whose first slots go back to the player on close (none by default). */
   private Container2 ownInventory;
   private int ownSlots;

   protected void giveBackOnClose(Container2 inventory, int slots) {
      this.ownInventory = inventory;
      this.ownSlots = slots;
   }

   /** The menu closes for the player (args[0]): the cursor stack and the menu's own stacks go back to the player's inventory. */
   public void onContainerClosed(Object[] args) {
      Player2 player = (Player2)args[0];
      this.giveBack(player, this.carried);
      this.carried = null;
      for (int i = 0; i < this.ownSlots; i++) {
         this.giveBack(player, this.ownInventory.getOutput(new Object[]{i}));
      }
   }

   protected void giveBack(Player2 player, ItemStack2 stack) {
      if (stack != null && player != null) {
         player.inventory.add(stack);
      }
   }
}
