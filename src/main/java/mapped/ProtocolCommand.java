package mapped;

import com.viaversion.viaversion.api.command.ViaCommandSender;
import com.viaversion.viaversion.api.command.ViaSubCommand;

public class ProtocolCommand extends ViaSubCommand {
   public String name() {
      return "protocol";
   }

   public String description() {
      return "Shows or sets the target protocol version";
   }

   public boolean execute(ViaCommandSender sender, String[] args) {
      if (args.length > 0) {
         // parseInt throws NumberFormatException on a non-numeric argument, so that case gets no
         // reply message.
         LoggerHolder.VersionEntry entry = LoggerHolder.getVersionEntry(new Object[]{Integer.parseInt(args[0])});
         if (entry == null) {
            sender.sendMessage("Unknown protocol: " + args[0]);
            // An unknown version changes nothing and reports failure.
            return false;
         }
         LoggerHolder.getInstance(new Object[0]).setCurrentVersion(new Object[]{entry.getVersion()});
      }
      // With no argument, only the current protocol is shown.
      sender.sendMessage("Protocol: " + LoggerHolder.getInstance(new Object[0]).getProtocol(new Object[0]));
      return true;
   }
}
