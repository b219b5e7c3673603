// Stand-in for ViaVersion's command handler: sub-commands by name (its own `list` among them), run for a sender; without one, the sender gets their list.
package com.viaversion.viaversion.commands;

import com.viaversion.viaversion.api.Via;
import com.viaversion.viaversion.api.command.ViaCommandSender;
import com.viaversion.viaversion.api.command.ViaSubCommand;

import java.util.LinkedHashMap;
import java.util.Map;

public class ViaCommandHandler {
    private final Map<String, ViaSubCommand> commands = new LinkedHashMap<>();

    /** ViaVersion's own sub-command: each online player with the protocol version the API answers for them. */
    public ViaCommandHandler() {
        registerSubCommand(new ViaSubCommand() {
            public String name() { return "list"; }
            public String description() { return "Shows the connected players by protocol version"; }
            public boolean execute(ViaCommandSender sender, String[] args) {
                Via.getPlatform().players.values().forEach(p -> sender.sendMessage("[" + Via.getAPI().getProtocolVersion(p.getUUID()) + "] " + p.getName()));
                return true;
            }
        });
    }

    public void registerSubCommand(ViaSubCommand command) {
        // A repeated name silently replaces the earlier command here; ViaVersion rejects a
        // duplicate or malformed name.
        commands.put(command.name().toLowerCase(), command);
    }

    public ViaSubCommand getSubCommand(String name) {
        return commands.get(name.toLowerCase());
    }

    /** args[0] names the sub-command; without one of that name the sender gets the list of sub-commands, and false. */
    public boolean onCommand(ViaCommandSender sender, String[] args) {
        ViaSubCommand command = args.length == 0 ? null : getSubCommand(args[0]);
        if (command == null) {
            commands.values().forEach(c -> sender.sendMessage("/viaversion " + c.name() + " - " + c.description()));
            return false;
        }
        return command.execute(sender, java.util.Arrays.copyOfRange(args, 1, args.length));
    }
}
