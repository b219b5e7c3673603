// Stand-in for ViaVersion's connection State.
package com.viaversion.viaversion.api.protocol.packet;

public enum State {
    HANDSHAKE,
    STATUS,
    LOGIN,
    PLAY
}
