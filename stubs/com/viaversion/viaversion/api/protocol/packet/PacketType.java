// Stand-in for ViaVersion's packet type: an id.
package com.viaversion.viaversion.api.protocol.packet;

public interface PacketType {
    int getId();
}
