/*
 * Carries two small integers and an ItemStack2, writing the first as a byte, the second as a short
 * and the stack with the buffer's item-stack method; dispatch goes through accept to
 * onSpawnProjectile.
 */
package mapped;

import java.io.IOException;

public class PayloadPacket implements Packet {
    private int x;
    private int y;
    private ItemStack2 payload;

    public PayloadPacket() {
    }

    public PayloadPacket(int bucket, int pos, ItemStack2 payload) {
        this.x = bucket;
        this.y = pos;
        // Stores what copy returns rather than the given object; a null payload is kept as null
        // without calling copy.
        this.payload = payload == null ? null : payload.copy(new Object[0]);
    }

    public void accept(Object[] os) {
        ((ServerPacketListener) os[0]).onSpawnProjectile(new Object[]{this});
    }

    @Override
    public void read(Object[] os) throws IOException {
        PacketBuffer buf = (PacketBuffer) os[0];
        // x is read as a signed byte and y as a signed short, so only values in -128..127 and
        // -32768..32767 come back unchanged.
        this.x = buf.readByte();
        this.y = buf.readShort();
        this.payload = buf.readItemStack(new Object[0]);
    }

    @Override
    public void write(Object[] os) throws IOException {
        PacketBuffer buf = (PacketBuffer) os[0];
        buf.writeByte(this.x);
        buf.writeShort(this.y);
        buf.writeItemStack(new Object[]{this.payload});
    }

    public int getX(Object[] os) {
        return this.x;
    }

    public int getY(Object[] os) {
        return this.y;
    }

    public ItemStack2 getPayload(Object[] os) {
        return this.payload;
    }

    @Override
    public void handle(Object[] os) {
        ServerPacketListener listener = (ServerPacketListener) os[0];
        this.accept(new Object[]{listener});
    }
}
