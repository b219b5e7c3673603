// Stand-in for the engine's named definition base: keeps the name of the strings it is built from; initialize() is a static obfuscation leftover.
package mapped;

public class BaseDefinition {
    private static boolean initialized;
    private final String name;

    public BaseDefinition(String name, String displayName, String description, String[] aliases, String category, String usage) {
        this.name = name;
    }

    public String getName(Object... args) {
        return this.name;
    }

    public static boolean initialize() {
        initialized = true;
        return initialized;
    }
}
