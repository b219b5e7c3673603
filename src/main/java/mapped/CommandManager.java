package mapped;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The client's command dispatcher. A chat line that starts with the prefix is a client command:
 * its first word names the command (by name or alias, in any letter case) and the other words are
 * its arguments. Such a line never goes to the chat; an unknown command gets a message back.
 */
public final class CommandManager {
    public static final String PREFIX = ".";

    /**
     * Keeps registration order. A name or alias that collides with an earlier one replaces that
     * command for the key.
     */
    private final Map<String, Command> commands = new LinkedHashMap<>();

    public CommandManager() {
        register(new OnlineCommand());
        register(new QuitCommand());
    }

    /** Adds a command under its name and each of its aliases. */
    public void register(Command command) {
        // Locale.ROOT keeps the key independent of the default locale, where lowercasing can
        // change letters.
        commands.put(command.getName().toLowerCase(Locale.ROOT), command);
        for (String alias : command.getAliases()) {
            commands.put(alias.toLowerCase(Locale.ROOT), command);
        }
    }

    /** The command with this name or alias, or null. */
    public Command getCommand(String name) {
        // name must not be null; getCommand(null) throws.
        return commands.get(name.toLowerCase(Locale.ROOT));
    }

    /** Handles a typed chat line. Returns false for a line that is not a client command. */
    public boolean dispatch(String line) {
        if (line == null || !line.startsWith(PREFIX)) {
            return false;
        }
        // ".ONLINE  a b" gives ["ONLINE","a","b"]. A bare "." gives [""], which is reported as
        // unknown.
        String[] words = line.substring(PREFIX.length()).trim().split("\\s+");
        Command command = getCommand(words[0]);
        if (command == null) {
            reply("Unknown command: " + words[0]);
            return true;
        }
        // Only the words after the name are passed on; with none, an empty array.
        command.execute(Arrays.copyOfRange(words, 1, words.length));
        return true;
    }

    /** A message from the client, shown in the game's chat. */
    static void reply(String message) {
        Minecraft mc = Minecraft.getInstance();
        if (mc != null) {
            mc.printChat(message);
        } else {
            System.out.println(message);
        }
    }
}
