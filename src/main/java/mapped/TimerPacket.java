/*
 * Carries an amount, a short index and an enabled flag, sent as byte, short and byte; dispatch
 * goes to a WorldEventListener through accept and onEntityEquip.
 */
package mapped;

import java.io.IOException;

public class TimerPacket implements Packet {
    private int amount;
    private short index;
    private boolean enabled;

    public TimerPacket() {
    }

    public TimerPacket(int amount, short index, boolean enabled) {
        this.amount = amount;
        this.index = index;
        this.enabled = enabled;
    }

    public void accept(Object[] os) {
        ((WorldEventListener) os[0]).onEntityEquip(new Object[]{this});
    }

    @Override
    public void read(Object[] os) throws IOException {
        PacketBuffer buf = (PacketBuffer) os[0];
        // amount is read as a signed byte into an int, so only -128 to 127 come back unchanged.
        this.amount = buf.readByte();
        this.index = buf.readShort();
        // Any non-zero byte reads as true, while write only ever sends 1 or 0.
        this.enabled = buf.readByte() != 0;
    }

    @Override
    public void write(Object[] os) throws IOException {
        PacketBuffer buf = (PacketBuffer) os[0];
        buf.writeByte(this.amount);
        buf.writeShort(this.index);
        buf.writeByte(this.enabled ? 1 : 0);
    }

    public int getAmount(Object[] os) {
        return this.amount;
    }

    public short getIndex(Object[] os) {
        return this.index;
    }

    @Override
    public void handle(Object[] os) {
        WorldEventListener listener = (WorldEventListener) os[0];
        this.accept(new Object[]{listener});
    }

    private static IOException passThrough(IOException e) {
        return e;
    }
}
