// Stand-in for ViaVersion's command handler: sub-commands by name, run for a sender.
package com.viaversion.viaversion.commands;

import com.viaversion.viaversion.api.command.ViaCommandSender;
import com.viaversion.viaversion.api.command.ViaSubCommand;

import java.util.LinkedHashMap;
import java.util.Map;

public class ViaCommandHandler {
    private final Map<String, ViaSubCommand> commands = new LinkedHashMap<>();

    public void registerSubCommand(ViaSubCommand command) {
        commands.put(command.name().toLowerCase(), command);
    }

    public ViaSubCommand getSubCommand(String name) {
        return commands.get(name.toLowerCase());
    }

    /** args[0] names the sub-command; false when there is none of that name. */
    public boolean onCommand(ViaCommandSender sender, String[] args) {
        ViaSubCommand command = args.length == 0 ? null : getSubCommand(args[0]);
        return command != null && command.execute(sender, java.util.Arrays.copyOfRange(args, 1, args.length));
    }
}
