// Stand-in for ViaVersion's UserConnection: one connection's protocol info, stored objects and entity trackers. Packets are transformed only when the chosen version differs from the game's own (47); with no version step here a transform passes the bytes through unchanged.
package com.viaversion.viaversion.api.connection;

import io.netty.buffer.ByteBuf;

import java.util.HashMap;
import java.util.Map;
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
        transformedIn++;
    }

    public void transformOutgoing(ByteBuf buf, Function<Throwable, Exception> cancelSupplier) throws Exception {
        transformedOut++;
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
