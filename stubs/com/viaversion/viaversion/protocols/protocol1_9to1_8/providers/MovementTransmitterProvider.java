// Stand-in for ViaVersion's movement transmitter provider.
package com.viaversion.viaversion.protocols.protocol1_9to1_8.providers;

import com.viaversion.viaversion.api.connection.UserConnection;

public abstract class MovementTransmitterProvider {
    public abstract Object getFlyingPacket();

    public abstract Object getGroundPacket();

    public abstract void sendPlayer(UserConnection user);
}
