/*
 * Holds one immutable int level, plus a static flag shared by the whole class.
 */
package mapped;

public final class LevelHolder extends ConstantSupplier {

    private final int level;
    private static boolean flag;

    public LevelHolder(int level) {
        boolean current = isFlag();
        this.level = level;
        Entity.setFlagSet(!Entity.isFlagSet());
    }

    public int getLevel(Object... args) {
        return this.level;
    }

    public static void setFlag(boolean flag) {
        LevelHolder.flag = flag;
    }

    public static boolean isFlag() {
        return LevelHolder.flag;
    }

    /**
     * Reads the flag but returns true in every case.
     */
    public static boolean checkFlag() {
        isFlag();
        return true;
    }

    static void initDefaults() {
        if (!checkFlag()) {
            setFlag(true);
        }

    }
}
