/*
 * A packet with no payload: read and write only cast their argument to PacketBuffer, so an
 * argument that is not a buffer throws ClassCastException. handle forwards the packet to
 * TimerListener.onWindowClose.
 */
package mapped;

import java.io.IOException;

public class PingPacket implements Packet {

    @Override
    public void read(Object[] args) throws IOException {
        PacketBuffer buffer = (PacketBuffer) args[0];
    }

    @Override
    public void write(Object[] args) throws IOException {
        PacketBuffer buffer = (PacketBuffer) args[0];
    }

    public void visit(Object[] args) {
        ((TimerListener) args[0]).onWindowClose(new Object[]{this});
    }

    @Override
    public void handle(Object[] args) {
        TimerListener listener = (TimerListener) args[0];
        this.visit(new Object[]{listener});
    }
}
