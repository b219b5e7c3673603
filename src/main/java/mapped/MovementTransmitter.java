/*
 * A ViaVersion movement transmitter for 1.9-to-1.8 translation. sendPlayer builds a 1.8 player
 * movement packet carrying only the tracked on-ground state and schedules it to the server, while
 * the flying and ground packet getters return null. A static groundFlag with its accessors and
 * ensureGroundFlag is independent of packet sending, and isEnabled always returns true.
 */
package mapped;

import com.viaversion.viaversion.api.connection.UserConnection;
import com.viaversion.viaversion.api.protocol.packet.PacketWrapper;
import com.viaversion.viaversion.api.protocol.packet.State;
import com.viaversion.viaversion.api.type.Type;
import com.viaversion.viaversion.protocols.protocol1_8.ServerboundPackets1_8;
import com.viaversion.viaversion.protocols.protocol1_9to1_8.Protocol1_9To1_8;
import com.viaversion.viaversion.protocols.protocol1_9to1_8.providers.MovementTransmitterProvider;
import com.viaversion.viaversion.protocols.protocol1_9to1_8.storage.MovementTracker;

public class MovementTransmitter extends MovementTransmitterProvider {
    private static boolean groundFlag;

    @Override
    public Object getFlyingPacket() {
        return null;
    }

    @Override
    public Object getGroundPacket() {
        return null;
    }

    @Override
    public void sendPlayer(UserConnection user) {
        // Movement packets are only valid in the PLAY state, so nothing is sent during login or
        // handshake.
        if (user.getProtocolInfo().getState() != State.PLAY) {
            return;
        }

        // An id of -1 means the client entity is not known yet, so no movement is sent until it
        // is.
        if (user.getEntityTracker(Protocol1_9To1_8.class).clientEntityId() == -1) {
            return;
        }

        MovementTracker movementTracker = user.get(MovementTracker.class);
        // The idle count is raised before the packet is built, so it still counts when building or
        // sending fails.
        movementTracker.incrementIdlePacket();
        try {
            PacketWrapper wrapper = PacketWrapper.create(ServerboundPackets1_8.PLAYER_MOVEMENT, user);
            // The packet holds just the boolean on-ground field taken from the tracker.
            wrapper.write(Type.BOOLEAN, movementTracker.isGround());
            wrapper.scheduleSendToServer(Protocol1_9To1_8.class);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    public static void setGroundFlag(boolean groundFlag) {
        MovementTransmitter.groundFlag = groundFlag;
    }

    public static boolean getGroundFlag() {
        return groundFlag;
    }

    public static boolean isEnabled() {
        getGroundFlag();
        return true;
    }

    private static Throwable passThroughThrowable(Throwable throwable) {
        return throwable;
    }

    /**
     * Sets the flag only when it is false; after the call it is always true.
     */
    static void ensureGroundFlag() {
        if (!getGroundFlag()) setGroundFlag(true);
    }
}
