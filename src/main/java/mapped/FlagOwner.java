/*
 * Wraps a replaceable Packet owner and carries one static flag shared across every instance.
 */
package mapped;

public final class FlagOwner extends ConstantSupplier {

    private Packet owner;
    private static boolean flag;

    public FlagOwner(Packet owner) {
        this.owner = owner;
    }

    public Packet getOwner(Object... args) {
        return this.owner;
    }

    public void setOwner(Object... args) {
        this.owner = (Packet) args[0];
    }

    public static void setFlag(boolean flag) {
        FlagOwner.flag = flag;
    }

    public static boolean isFlag() {
        return FlagOwner.flag;
    }

    /**
     * Reads the flag but returns true in every case; TextChangeEvent calls this before storing
     * text.
     */
    public static boolean checkFlag() {
        isFlag();
        return true;
    }

    /**
     * Sets the flag only while it is false, so repeated calls have no further effect.
     */
    static void initDefaults() {
        if (!isFlag()) {
            setFlag(true);
        }

    }
}
