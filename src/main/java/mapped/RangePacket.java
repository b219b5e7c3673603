/*
 * Carries two floats with an integer between them, writing start as a float, steps as a varint and
 * end as a float in that order, which read mirrors; dispatch goes through accept to onKeepAlive.
 */
package mapped;

import java.io.IOException;

public class RangePacket implements Packet {
    private float startValue;
    private int steps;
    private float endValue;

    public RangePacket() {
    }

    /**
     * Values are stored as given; nothing here checks that steps is positive or that start and end
     * are ordered.
     */
    public RangePacket(float startValue, int steps, float endValue) {
        this.startValue = startValue;
        this.steps = steps;
        this.endValue = endValue;
    }

    @Override
    public void read(Object[] os) throws IOException {
        PacketBuffer buf = (PacketBuffer) os[0];
        this.startValue = buf.readFloat();
        // steps sits between the two floats on the wire, so changing this order in one method
        // without the other shifts every later field.
        this.steps = buf.readVarInt(new Object[0]);
        this.endValue = buf.readFloat();
    }

    @Override
    public void write(Object[] os) throws IOException {
        PacketBuffer buf = (PacketBuffer) os[0];
        buf.writeFloat(this.startValue);
        buf.writeVarInt(new Object[]{this.steps});
        buf.writeFloat(this.endValue);
    }

    public void accept(Object[] os) {
        ((ServerPacketListener) os[0]).onKeepAlive(new Object[]{this});
    }

    public float getStartValue(Object[] os) {
        return this.startValue;
    }

    public int getSteps(Object[] os) {
        return this.steps;
    }

    public float getEndValue(Object[] os) {
        return this.endValue;
    }

    @Override
    public void handle(Object[] os) {
        ServerPacketListener listener = (ServerPacketListener) os[0];
        this.accept(new Object[]{listener});
    }
}
