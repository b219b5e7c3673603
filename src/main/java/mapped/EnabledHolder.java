/*
 * Keeps one static enabled switch shared by all callers. initDefaults turns it on, because
 * checkEnabled reads the switch but returns true whatever it holds.
 */
package mapped;

public class EnabledHolder extends ConstantSupplier {

    private static boolean enabled;

    public static void setEnabled(boolean enabled) {
        EnabledHolder.enabled = enabled;
    }

    public static boolean isEnabled() {
        return EnabledHolder.enabled;
    }

    public static boolean checkEnabled() {
        isEnabled();
        return true;
    }

    static void initDefaults() {
        if (checkEnabled()) {
            setEnabled(true);
        }

    }
}
