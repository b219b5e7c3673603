/*
 * Holds an immutable name, label and Category2 type, plus a mutable display name; the getters
 * ignore their arguments. A static initState is set to 48 on load, and getCheckValue returns the
 * constant 48 without using it.
 */
package mapped;

public final class Option {
    private final String name;
    private final Category2 type;
    private final String label;
    private String displayName;
    private static int initState;

    static {
        if (getInitState() == 0) {
            setInitState(48);
        }

    }

    public Option(String name, String label, Category2 type) {
        this.name = name;
        this.type = type;
        this.label = label;
        // The display name starts as the name, not the label, until setDisplayName replaces it.
        this.displayName = name;
    }

    public String getName(Object[] args) {
        return this.name;
    }

    public Category2 getType(Object[] args) {
        return this.type;
    }

    public String getLabel(Object[] args) {
        return this.label;
    }

    public String getDisplayName(Object[] args) {
        return this.displayName;
    }

    public void setDisplayName(Object[] args) {
        // Expects a String at args[0]; a null is stored and later returned as is.
        this.displayName = (String)args[0];
    }

    public static void setInitState(int state) {
        initState = state;
    }

    public static int getInitState() {
        return initState;
    }

    public static int getCheckValue() {
        getInitState();
        return 48;
    }
}
