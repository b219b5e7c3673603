// Stand-in for ViaVersion's UserConnection: one connection's protocol info, stored objects and entity trackers. Packets are transformed only when the chosen version differs from the game's own (47); with no version step here a transform passes the bytes through unchanged. The platform tells it of the join and runs its idle task.
package com.viaversion.viaversion.api.connection;

import com.viaversion.viaversion.api.Via;
import com.viaversion.viaversion.api.protocol.packet.State;
import com.viaversion.viaversion.protocols.protocol1_9to1_8.Protocol1_9To1_8;
import com.viaversion.viaversion.protocols.protocol1_9to1_8.providers.MovementTransmitterProvider;
import com.viaversion.viaversion.protocols.protocol1_9to1_8.storage.MovementTracker;
import io.netty.buffer.ByteBuf;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.function.Function;

public class UserConnection {
    public static final int NATIVE_VERSION = 47;

    private final boolean clientSide;
    private final ProtocolInfo protocolInfo = new ProtocolInfo();
    private final Map<Class<?>, Object> storage = new HashMap<>();
    private final Map<Class<?>, EntityTracker> trackers = new HashMap<>();
    private boolean active = true;
    public int transformedIn;
    public int transformedOut;

    public UserConnection(boolean clientSide) {
        this.clientSide = clientSide;
    }

    public boolean isClientSide() {
        return clientSide;
    }

    public ProtocolInfo getProtocolInfo() {
        return protocolInfo;
    }

    @SuppressWarnings("unchecked")
    public <T> T get(Class<T> type) {
        return (T) storage.get(type);
    }

    public void put(Object object) {
        storage.put(object.getClass(), object);
    }

    public EntityTracker getEntityTracker(Class<?> protocol) {
        return trackers.computeIfAbsent(protocol, key -> new EntityTracker());
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    /** Whether incoming packets may pass (a closed connection lets none through). */
    public boolean checkIncomingPacket() {
        return active;
    }

    public boolean checkOutgoingPacket() {
        return active;
    }

    public boolean shouldTransformPacket() {
        int server = protocolInfo.getServerProtocolVersion();
        return server != -1 && server != NATIVE_VERSION;
    }

    public void transformIncoming(ByteBuf buf, Function<Throwable, Exception> cancelSupplier) throws Exception {
        // This stub only counts; ViaVersion runs the buffer through the connection's protocols and
        // can cancel it through cancelSupplier.
        transformedIn++;
    }

    public void transformOutgoing(ByteBuf buf, Function<Throwable, Exception> cancelSupplier) throws Exception {
        // Counted only, as for incoming packets; ViaVersion rewrites the outgoing bytes here.
        transformedOut++;
    }

    /**
     * What ViaVersion reads from the login success and the join game: the player's id and name, the PLAY
     * state, the player's entity id, the player's version that the API answers, and on a path across 1.8 and 1.9 the movement tracker.
     */
    public void join(UUID uuid, String name, int entityId) {
        protocolInfo.setUuid(uuid);
        protocolInfo.setUsername(name);
        protocolInfo.setState(State.PLAY);
        getEntityTracker(Protocol1_9To1_8.class).setClientEntityId(entityId);
        Via.getAPI().setPlayerVersion(uuid, protocolInfo.getServerProtocolVersion()); // a connected player's version, for the API
        if (protocolInfo.getServerProtocolVersion() > NATIVE_VERSION) {
            put(new MovementTracker());
        }
    }

    /** ViaVersion's idle task, which the platform runs each tick: a tracked connection gets an idle movement packet from the platform's transmitter. */
    public void idleTick(MovementTransmitterProvider transmitter) {
        if (get(MovementTracker.class) != null) {
            transmitter.sendPlayer(this);
        }
    }

    /** The ids ViaVersion tracks for a protocol: the client's own entity id, -1 until known. */
    public static class EntityTracker {
        private int clientEntityId = -1;

        public int clientEntityId() {
            return clientEntityId;
        }

        public void setClientEntityId(int id) {
            clientEntityId = id;
        }
    }
}
