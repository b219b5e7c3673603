// Stand-in for ViaVersion's API base: the protocol version known for each connected player, and raw packets handed to a player (kept here, no server to send to); the platform's API takes players as its own type.
package com.viaversion.viaversion;

import io.netty.buffer.ByteBuf;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public abstract class ViaAPIBase {
    private final Map<UUID, Integer> versions = new HashMap<>();
    public final List<ByteBuf> sent = new ArrayList<>();

    public void setPlayerVersion(UUID player, int version) {
        versions.put(player, version);
    }

    /** The player's protocol version, -1 when unknown. */
    public int getPlayerVersion(UUID player) {
        return versions.getOrDefault(player, -1);
    }

    public void sendRawPacket(UUID player, ByteBuf packet) {
        // The player is ignored, and every packet goes on one list; ViaVersion sends it to that
        // player's connection.
        sent.add(packet);
    }

    /** A player of the platform's own type. */
    public abstract int getProtocolVersion(Object player);
}
