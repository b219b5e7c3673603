// Stand-in for ViaVersion's platform: messages to players are kept (no server here).
package com.viaversion.viaversion.api.platform;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class ViaPlatform {
    public final List<String> messages = new ArrayList<>();

    public void sendMessage(UUID player, String message) {
        messages.add(message);
    }
}
