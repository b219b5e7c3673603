/*
 * Wraps a single BlockPos that read and write carry with the buffer's block-position methods;
 * handle passes the packet through accept to onResourcePack on a ServerPacketListener.
 */
package mapped;

import java.io.IOException;

public class ItemPacket implements Packet {
    private BlockPos item;

    public ItemPacket() {
    }

    /**
     * The position is stored as given; an instance made with the no-arg constructor holds null
     * until read runs.
     */
    public ItemPacket(BlockPos slot) {
        this.item = slot;
    }

    public void accept(Object[] os) {
        ((ServerPacketListener) os[0]).onResourcePack(new Object[]{this});
    }

    @Override
    public void read(Object[] os) throws IOException {
        this.item = ((PacketBuffer) os[0]).readBlockPos(new Object[0]);
    }

    @Override
    public void write(Object[] os) throws IOException {
        PacketBuffer buf = (PacketBuffer) os[0];
        buf.writeBlockPos(new Object[]{this.item});
    }

    public BlockPos getItem(Object[] os) {
        return this.item;
    }

    @Override
    public void handle(Object[] os) {
        ServerPacketListener listener = (ServerPacketListener) os[0];
        this.accept(new Object[]{listener});
    }
}
