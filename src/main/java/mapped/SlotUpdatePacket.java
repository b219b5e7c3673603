/*
 * Packet for one slot of a window: window id as a VarInt, slot index as a short, then the item
 * stack. handle routes it to the listener's onExperienceOrb callback.
 */
package mapped;

import java.io.IOException;

public class SlotUpdatePacket implements Packet {
   private int windowId;
   private int slot;
   private ItemStack2 item;

   public SlotUpdatePacket() {
   }

   /**
    * Copies the stack so later edits by the caller do not change what gets sent; null stays null.
    */
   public SlotUpdatePacket(int windowId, int slot, ItemStack2 item) {
      this.windowId = windowId;
      this.slot = slot;
      this.item = item == null ? null : item.copy(new Object[0]);
   }

   @Override
   public void read(Object[] args) throws IOException {
      PacketBuffer buffer = (PacketBuffer)args[0];
      this.windowId = buffer.readVarInt(new Object[0]);
      // Slot is a signed short, so -1 and other negative indices survive the round trip.
      this.slot = buffer.readShort();
      this.item = buffer.readItemStack(new Object[0]);
   }

   @Override
   public void write(Object[] args) throws IOException {
      PacketBuffer buffer = (PacketBuffer)args[0];
      int windowId = this.windowId;
      // A VarInt takes fewer bytes for small ids; e.g. window 5 fits in one byte.
      buffer.writeVarInt(new Object[]{windowId});
      buffer.writeShort(this.slot);
      ItemStack2 item = this.item;
      buffer.writeItemStack(new Object[]{item});
   }

   public void dispatch(Object[] args) {
      ServerPacketListener listener = (ServerPacketListener)args[0];
      listener.onExperienceOrb(new Object[]{this});
   }

   public ItemStack2 getItem(Object[] args) {
      return this.item;
   }

   public int getWindowId(Object[] args) {
      return this.windowId;
   }

   public int getSlot(Object[] args) {
      return this.slot;
   }

   @Override
   public void handle(Object[] args) {
      ServerPacketListener listener = (ServerPacketListener)args[0];
      this.dispatch(new Object[]{listener});
   }
}
