// Stand-in for ViaVersion's sub-command base: a name, a description and what it does for a sender.
package com.viaversion.viaversion.api.command;

public abstract class ViaSubCommand {
    public abstract String name();

    public abstract String description();

    public abstract boolean execute(ViaCommandSender sender, String[] args);
}
