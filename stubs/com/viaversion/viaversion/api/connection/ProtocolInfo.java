// Stand-in for ViaVersion's ProtocolInfo: the connection's state, player id and name, and the server's protocol id.
package com.viaversion.viaversion.api.connection;

import com.viaversion.viaversion.api.protocol.packet.State;

import java.util.UUID;

public class ProtocolInfo {
    private State state = State.HANDSHAKE;
    private UUID uuid;
    private String username;
    private int serverProtocolVersion = -1;

    public State getState() {
        return state;
    }

    public void setState(State state) {
        this.state = state;
    }

    public UUID getUuid() {
        return uuid;
    }

    public void setUuid(UUID uuid) {
        this.uuid = uuid;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public int getServerProtocolVersion() {
        return serverProtocolVersion;
    }

    public void setServerProtocolVersion(int serverProtocolVersion) {
        this.serverProtocolVersion = serverProtocolVersion;
    }
}
