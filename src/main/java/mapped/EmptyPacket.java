/*
 * A packet with no payload: read and write only cast their argument to PacketBuffer and move
 * nothing, so it carries meaning only through handle, which forwards it to
 * WorldEventListener.onEntityMove.
 */
package mapped;

import java.io.IOException;

public class EmptyPacket implements Packet {

    @Override
    public void read(Object[] args) throws IOException {
        PacketBuffer buffer = (PacketBuffer) args[0];
    }

    @Override
    public void write(Object[] args) throws IOException {
        PacketBuffer buffer = (PacketBuffer) args[0];
    }

    public void visit(Object[] args) {
        ((WorldEventListener) args[0]).onEntityMove(new Object[]{this});
    }

    @Override
    public void handle(Object[] args) {
        WorldEventListener listener = (WorldEventListener) args[0];
        this.visit(new Object[]{listener});
    }
}
