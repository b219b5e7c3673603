// Stand-in for ViaVersion's platform: its API (the client's, set when its bridge starts), its online players, and messages to players, kept (no server here).
package com.viaversion.viaversion.api.platform;

import com.viaversion.viaversion.ViaAPIBase;
import com.viaversion.viaversion.api.command.ViaCommandSender;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class ViaPlatform {
    public final List<String> messages = new ArrayList<>();
    public ViaAPIBase api;
    /** The online players by id. */
    public final Map<UUID, ViaCommandSender> players = new LinkedHashMap<>();

    public void sendMessage(UUID player, String message) {
        // The player is ignored here; ViaVersion delivers the message to that player.
        messages.add(message);
    }
}
