/*
 * ViaVersion command handler that registers one ProtocolCommand subcommand when constructed.
 */
package mapped;

import com.viaversion.viaversion.commands.ViaCommandHandler;

public class ViaCommands extends ViaCommandHandler {
    public ViaCommands() {
        // Registration runs inside the constructor, so an override in a subclass runs before that
        // subclass's fields are initialized.
        registerCommands(new Object[0]);
    }

    public void registerCommands(Object[] args) {
        registerSubCommand(new ProtocolCommand());
    }
}
