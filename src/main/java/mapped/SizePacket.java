/*
 * Carries a float scale and two integer sizes; the wire order is scale, width, height in both read
 * and write, while the constructor takes height before width. Dispatch goes through accept to
 * onBlockAction.
 */
package mapped;

import java.io.IOException;

public class SizePacket implements Packet {
    private float scale;
    private int height;
    private int width;

    public SizePacket() {
    }

    /**
     * Arguments arrive as scale, height, width; both sizes are plain ints, so the compiler would
     * not catch a swap.
     */
    public SizePacket(float scale, int height, int width) {
        this.scale = scale;
        this.height = height;
        this.width = width;
    }

    @Override
    public void read(Object[] os) throws IOException {
        PacketBuffer buf = (PacketBuffer) os[0];
        this.scale = buf.readFloat();
        // Width is read before height to match write; both are varints.
        this.width = buf.readVarInt(new Object[0]);
        this.height = buf.readVarInt(new Object[0]);
    }

    @Override
    public void write(Object[] os) throws IOException {
        PacketBuffer buf = (PacketBuffer) os[0];
        buf.writeFloat(this.scale);
        buf.writeVarInt(new Object[]{this.width});
        buf.writeVarInt(new Object[]{this.height});
    }

    public void accept(Object[] os) {
        ((ServerPacketListener) os[0]).onBlockAction(new Object[]{this});
    }

    public float getScale(Object[] os) {
        return this.scale;
    }

    public int getHeight(Object[] os) {
        return this.height;
    }

    public int getWidth(Object[] os) {
        return this.width;
    }

    @Override
    public void handle(Object[] os) {
        ServerPacketListener listener = (ServerPacketListener) os[0];
        this.accept(new Object[]{listener});
    }
}
