/*
 * Base for named modules with an on/off flag. Subclasses supply onEnable and onDisable, and may
 * override the empty tick and update hooks. The two isEnabled variants read the same flag, so
 * either one sees changes made through setEnabled or enable.
 */
package mapped;

public abstract class Module {
    public final String moduleName;
    private boolean enabled;

    public Module(String name) {
        this.moduleName = name;
    }

    protected abstract void onEnable(Object[] args);

    protected abstract void onDisable(Object[] args);

    /**
     * Only sets the flag to true by going through setEnabled.
     */
    public void enable(Object[] args) {
        setEnabled(new Object[]{true});
    }

    public void setEnabled(Object[] arguments) {
        Object obj = arguments[0];
        // Slot 0 must be a Boolean; null throws NullPointerException on unboxing.
        this.enabled = ((Boolean) obj).booleanValue();
    }

    public boolean isEnabled(Object[] args) {
        return this.enabled;
    }

    // Members ModuleRegistry calls: the name, the state to test, and the per-tick and per-update hooks.
    public String getName() {
        return this.moduleName;
    }

    public Module getState() {
        // Returns the module itself rather than a separate state object.
        return this;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public void tick() {
    }

    public void update() {
    }
}
