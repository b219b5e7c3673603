/*
 * Pairs a short slot index with an item stack. The slot is written before the stack and decoded in
 * the same order, and the packet is routed to WorldEventListener.onEntityArmor through handle and
 * visit.
 */
package mapped;

import java.io.IOException;

public class ItemSlot implements Packet {
    private int slot;
    private ItemStack2 item;

    public ItemSlot() {
    }

    public ItemSlot(int slot, ItemStack2 item) {
        this.slot = slot;
        // Stores the result of item.copy rather than the caller's reference; a null item throws
        // NullPointerException here.
        this.item = item.copy(new Object[0]);
    }

    public void visit(Object[] args) {
        ((WorldEventListener) args[0]).onEntityArmor(new Object[]{this});
    }

    @Override
    public void read(Object[] args) throws IOException {
        PacketBuffer buffer = (PacketBuffer) args[0];
        // A decoded slot is a signed short, in -32768..32767.
        this.slot = buffer.readShort();
        this.item = buffer.readItemStack(new Object[0]);
    }

    @Override
    public void write(Object[] args) throws IOException {
        PacketBuffer buffer = (PacketBuffer) args[0];
        buffer.writeShort(this.slot);
        ItemStack2 item = this.item;
        buffer.writeItemStack(new Object[]{item});
    }

    public int getSlot(Object[] args) {
        return slot;
    }

    public ItemStack2 getItem(Object[] args) {
        return item;
    }

    @Override
    public void handle(Object[] args) {
        WorldEventListener listener = (WorldEventListener) args[0];
        this.visit(new Object[]{listener});
    }
}
