/*
 * Carries a slot number, a label, a block position and a direction, taken from a RegistryContext
 * when built. The wire order is varint slot, label string, position, then the direction id as one
 * unsigned byte, the same in read and write. Dispatch goes through accept to onTitleClear.
 */
package mapped;

import java.io.IOException;

public class SlotLabelPacket implements Packet {
    private int slot;
    private BlockPos stack;
    private Direction kind;
    private String label;

    public SlotLabelPacket() {
    }

    public SlotLabelPacket(RegistryContext tab) {
        this.slot = tab.getSlot(new Object[0]);
        this.stack = tab.getPos(new Object[0]);
        // direction and settings.label are read directly as fields of the context, while slot and
        // position come through its getters.
        this.kind = tab.direction;
        this.label = tab.settings.label;
    }

    @Override
    public void read(Object[] os) throws IOException {
        PacketBuffer buf = (PacketBuffer) os[0];
        this.slot = buf.readVarInt(new Object[0]);
        // The label limit is the length of the RegistryContext.LABEL_SIZE array, not a fixed
        // number, so resizing that array changes what read accepts.
        this.label = buf.readString(new Object[]{RegistryContext.LABEL_SIZE.length});
        this.stack = buf.readBlockPos(new Object[0]);
        this.kind = Direction.fromId(new Object[]{(int)buf.readUnsignedByte()});
    }

    @Override
    public void write(Object[] os) throws IOException {
        PacketBuffer buf = (PacketBuffer) os[0];
        buf.writeVarInt(new Object[]{this.slot});
        buf.writeString(new Object[]{this.label});
        buf.writeBlockPos(new Object[]{this.stack});
        // The direction id must fit one byte, since read takes it back with readUnsignedByte
        // before Direction.fromId.
        buf.writeByte(this.kind.getId(new Object[0]));
    }

    public void accept(Object[] os) {
        ((ServerPacketListener) os[0]).onTitleClear(new Object[]{this});
    }

    public int getSlot(Object[] os) {
        return this.slot;
    }

    public BlockPos getStack(Object[] os) {
        return this.stack;
    }

    public Direction getKind(Object[] os) {
        return this.kind;
    }

    public String getLabel(Object[] os) {
        return this.label;
    }

    @Override
    public void handle(Object[] os) {
        ServerPacketListener listener = (ServerPacketListener) os[0];
        this.accept(new Object[]{listener});
    }
}
