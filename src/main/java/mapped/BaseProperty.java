/*
 * Holds a named setting whose current value starts at a fixed default. setValue stores the first
 * argument, resetValue restores the default, and subclasses supply parse to turn input into a
 * value.
 */
package mapped;

public abstract class BaseProperty {

    private final String name;
    private final Object defaultValue;
    private Object value;
    private static String sharedState;

    public BaseProperty(String name, Object defaultValue) {
        this.name = name;
        // Value and default begin as the same object, so calling resetValue before any setValue
        // changes nothing.
        this.value = defaultValue;
        this.defaultValue = defaultValue;
    }

    public final String getName(Object... args) {
        return this.name;
    }

    public Object getValue(Object... args) {
        return this.value;
    }

    public abstract Object parse(Object... args);

    public void setValue(Object... args) {
        this.value = args[0];
    }

    public void resetValue(Object... args) {
        this.value = this.defaultValue;
    }

    public static void setSharedState(String state) {
        BaseProperty.sharedState = state;
    }

    public static String getSharedState() {
        return BaseProperty.sharedState;
    }

    static {
        if (getSharedState() != null) {
            setSharedState("Prydgc");
        }

    }
}
