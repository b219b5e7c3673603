package mapped;

/**
 * A named on/off unit. enable only sets the flag and calls neither onEnable nor onDisable.
 */
public abstract class Module {
    public final String moduleName;
    private boolean enabled;

    public Module(String name) {
        this.moduleName = name;
    }

    public abstract void onEnable(Object[] args);

    public abstract void onDisable(Object[] args);

    public void enable(Object[] args) {
        setEnabled(new Object[]{true});
    }

    public void setEnabled(Object[] arguments) {
        Object obj = arguments[0];
        this.enabled = ((Boolean) obj).booleanValue();
    }

    public boolean isEnabled(Object[] args) {
        return this.enabled;
    }
}
