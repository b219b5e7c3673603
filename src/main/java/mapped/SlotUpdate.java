/*
 * Describes an action on a window slot: window id, slot, button, mode, count and an item stack,
 * written and read in that fixed order and then dispatched to WorldEventListener.onEntityDismount
 * through handle and visit. The constructor takes count and item before mode, so its argument
 * order differs from the wire order.
 */
package mapped;

import java.io.IOException;

public class SlotUpdate implements Packet {
    private int windowId;
    private int slot;
    private int button;
    private short mode;
    private ItemStack2 item;
    private int count;

    public SlotUpdate() {
    }

    public SlotUpdate(int windowId, int slot, int button, int count, ItemStack2 item, short mode) {
        this.windowId = windowId;
        this.slot = slot;
        this.button = button;
        // Keeps the result of item.copy rather than the caller's reference; a null item throws
        // NullPointerException.
        this.item = item.copy(new Object[0]);
        this.mode = mode;
        this.count = count;
    }

    public void visit(Object[] args) {
        ((WorldEventListener) args[0]).onEntityDismount(new Object[]{this});
    }

    @Override
    public void read(Object[] args) throws IOException {
        PacketBuffer buffer = (PacketBuffer) args[0];
        // readByte is signed, so window id, button and count decode in -128..127, while slot and
        // mode decode as shorts in -32768..32767.
        this.windowId = buffer.readByte();
        this.slot = buffer.readShort();
        this.button = buffer.readByte();
        this.mode = buffer.readShort();
        this.count = buffer.readByte();
        // The item stack is the last field, matching write, so all the fixed-width fields must be
        // consumed first.
        this.item = buffer.readItemStack(new Object[0]);
    }

    @Override
    public void write(Object[] args) throws IOException {
        PacketBuffer buffer = (PacketBuffer) args[0];
        buffer.writeByte(this.windowId);
        buffer.writeShort(this.slot);
        buffer.writeByte(this.button);
        buffer.writeShort(this.mode);
        buffer.writeByte(this.count);
        ItemStack2 item = this.item;
        buffer.writeItemStack(new Object[]{item});
    }

    public int getWindowId(Object[] args) {
        return this.windowId;
    }

    public int getSlot(Object[] args) {
        return this.slot;
    }

    public int getButton(Object[] args) {
        return this.button;
    }

    public short getMode(Object[] args) {
        return this.mode;
    }

    public ItemStack2 getItem(Object[] args) {
        return this.item;
    }

    public int getCount(Object[] args) {
        return this.count;
    }

    @Override
    public void handle(Object[] args) {
        WorldEventListener listener = (WorldEventListener) args[0];
        this.visit(new Object[]{listener});
    }
}
