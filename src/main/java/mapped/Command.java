package mapped;

/**
 * A client command typed in chat after the client's prefix. Its name, aliases, description and
 * usage come from its {@link CommandInfo} annotation. A command overrides one of the two execute
 * forms; the dispatcher calls execute(String[]) with the words after the command's name.
 */
public abstract class Command {
    /** The game the command acts on. */
    protected final Minecraft server = Minecraft.getInstance();

    /**
     * Read once per instance. A subclass without the annotation gets null here, and every getter
     * below then throws NullPointerException.
     */
    private final CommandInfo info = getClass().getAnnotation(CommandInfo.class);

    public String getName() {
        return info.name();
    }

    public String[] getAliases() {
        return info.aliases();
    }

    public String getDescription() {
        return info.description();
    }

    public String getUsage() {
        return info.usage();
    }

    /** Runs the command with its arguments; by default hands them on as the one argument of execute(Object...). */
    public void execute(String[] params) {
        execute(new Object[]{params});
    }

    /** args[0]: the command's arguments (String[]). */
    public void execute(Object... args) {
    }
}
