// Stand-in for ViaVersion's PacketWrapper: a packet's type and written fields; scheduling it to the server records it on the connection.
package com.viaversion.viaversion.api.protocol.packet;

import com.viaversion.viaversion.api.connection.UserConnection;
import com.viaversion.viaversion.api.type.Type;

import java.util.ArrayList;
import java.util.List;

public class PacketWrapper {
    private final PacketType type;
    private final UserConnection user;
    private final List<Object> values = new ArrayList<>();

    private PacketWrapper(PacketType type, UserConnection user) {
        this.type = type;
        this.user = user;
    }

    public static PacketWrapper create(PacketType type, UserConnection user) {
        return new PacketWrapper(type, user);
    }

    public <T> void write(Type<T> type, T value) {
        // The type is dropped here; ViaVersion's wrapper keeps each value with its type.
        values.add(value);
    }

    public PacketType getPacketType() {
        return type;
    }

    public List<Object> getValues() {
        return values;
    }

    public void scheduleSendToServer(Class<?> protocol) {
        SentPackets sent = user.get(SentPackets.class);
        if (sent == null) {
            sent = new SentPackets();
            user.put(sent);
        }
        sent.packets.add(this);
    }

    /** The packets scheduled to the server on one connection. */
    public static class SentPackets {
        public final List<PacketWrapper> packets = new ArrayList<>();
    }
}
