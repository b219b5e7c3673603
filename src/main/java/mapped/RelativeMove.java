/*
 * Carries two floats, yaw then pitch, followed by a byte whose low two bits hold the relativeX and
 * relativeY flags. The packet is dispatched to WorldEventListener.onEntityHunger through handle
 * and visit.
 */
package mapped;

import java.io.IOException;

public class RelativeMove implements Packet {

    private float yaw;
    private float pitch;
    private boolean relativeX;
    private boolean relativeY;

    public RelativeMove() {
    }

    public RelativeMove(float yaw, float pitch, boolean relativeX, boolean relativeY) {
        this.yaw = yaw;
        this.pitch = pitch;
        this.relativeX = relativeX;
        this.relativeY = relativeY;
    }

    @Override
    public void read(Object[] args) throws IOException {
        PacketBuffer buffer = (PacketBuffer) args[0];
        this.yaw = buffer.readFloat();
        this.pitch = buffer.readFloat();
        // Bit 1 sets relativeX and bit 2 sets relativeY, and other bits are ignored, so a byte of
        // 7 decodes the same as 3.
        byte b = buffer.readByte();
        this.relativeX = (b & 1) > 0;
        this.relativeY = (b & 2) > 0;
    }

    @Override
    public void write(Object[] args) throws IOException {
        // Starting from zero, each true flag ORs in its bit: both flags give 1 | 2 = 3, and
        // relativeY alone gives 2.
        byte xx = 0;
        PacketBuffer buffer = (PacketBuffer) args[0];
        // The floats must go out before the flag byte because read consumes them in that order.
        buffer.writeFloat(this.yaw);
        buffer.writeFloat(this.pitch);
        // pack both flags into a single byte
        if (this.relativeX) {
            xx |= 1;
        }
        if (this.relativeY) {
            xx |= 2;
        }
        buffer.writeByte(xx);
    }

    public void visit(Object[] args) {
        ((WorldEventListener) args[0]).onEntityHunger(new Object[]{this});
    }

    public float getYaw(Object[] args) {
        return this.yaw;
    }

    public float getPitch(Object[] args) {
        return this.pitch;
    }

    public boolean isRelativeX(Object[] args) {
        return this.relativeX;
    }

    public boolean isRelativeY(Object[] args) {
        return this.relativeY;
    }

    @Override
    public void handle(Object[] args) {
        WorldEventListener listener = (WorldEventListener) args[0];
        this.visit(new Object[]{listener});
    }

    private static IOException identity(IOException exception) {
        return exception;
    }
}
