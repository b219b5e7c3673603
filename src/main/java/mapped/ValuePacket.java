/*
 * Wraps one int sent as a varint; handle casts to WorldEventListener and accept passes the packet
 * to onEntityLook.
 */
package mapped;

import java.io.IOException;

public class ValuePacket implements Packet {
    private int value;

    public ValuePacket() {
    }

    public ValuePacket(int win) {
        this.value = win;
    }

    public void accept(Object[] os) {
        ((WorldEventListener) os[0]).onEntityLook(new Object[]{this});
    }

    @Override
    public void read(Object[] os) throws IOException {
        // read and write both use the varint form, so the value has no fixed width on the wire.
        this.value = ((PacketBuffer) os[0]).readVarInt(new Object[0]);
    }

    @Override
    public void write(Object[] os) throws IOException {
        PacketBuffer buf = (PacketBuffer) os[0];
        buf.writeVarInt(new Object[]{this.value});
    }

    public int getValue(Object[] os) {
        return this.value;
    }

    @Override
    public void handle(Object[] os) {
        WorldEventListener listener = (WorldEventListener) os[0];
        this.accept(new Object[]{listener});
    }
}
