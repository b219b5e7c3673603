// Stand-in for ViaVersion's command sender interface.
package com.viaversion.viaversion.api.command;

import java.util.UUID;

public interface ViaCommandSender {
    boolean hasPermission(String permission);

    void sendMessage(String message);

    UUID getUUID();

    String getName();
}
