/*
 * Carries a single one-byte id and dispatches it to ServerPacketListener.onGameStateChange through
 * handle and visit.
 */
package mapped;

import java.io.IOException;

public class KeepAlive implements Packet {

    private int keepAliveId;

    public KeepAlive() {
    }

    public KeepAlive(int keepAliveId) {
        this.keepAliveId = keepAliveId;
    }

    public void visit(Object[] args) {
        ((ServerPacketListener) args[0]).onGameStateChange(new Object[]{this});
    }

    @Override
    public void read(Object[] args) throws IOException {
        PacketBuffer buffer = (PacketBuffer) args[0];
        // The id is read as an unsigned byte, so the decoded value always lies in 0..255 whatever
        // int the constructor was given; write sends it through writeByte.
        this.keepAliveId = buffer.readUnsignedByte();
    }

    @Override
    public void write(Object[] args) throws IOException {
        PacketBuffer buffer = (PacketBuffer) args[0];
        buffer.writeByte(this.keepAliveId);
    }

    @Override
    public void handle(Object[] args) {
        ServerPacketListener listener = (ServerPacketListener) args[0];
        this.visit(new Object[]{listener});
    }
}
