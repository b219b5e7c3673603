// Stand-in for ViaVersion's serverbound 1.8 packet ids; only the one the client sends is named.
package com.viaversion.viaversion.protocols.protocol1_8;

import com.viaversion.viaversion.api.protocol.packet.PacketType;

public enum ServerboundPackets1_8 implements PacketType {
    PLAYER_MOVEMENT(3);

    private final int id;

    ServerboundPackets1_8(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
