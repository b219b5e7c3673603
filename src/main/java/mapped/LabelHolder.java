/*
 * Holds one immutable label, plus a static label array shared across the class.
 */
package mapped;

public final class LabelHolder extends ConstantSupplier {

    private final String label;
    private static String[] labels;

    public LabelHolder(String label) {
        super();
        String[] current = getLabels();
        this.label = label;
        Entity.setFlagSet(!Entity.isReady());
    }

    public String getLabel(Object... args) {
        return this.label;
    }

    public static void setLabels(String[] labels) {
        LabelHolder.labels = labels;
    }

    public static String[] getLabels() {
        return LabelHolder.labels;
    }

    /**
     * Installs a one-slot array of nulls only when none is set yet, so an array given earlier to
     * setLabels is kept.
     */
    static void initDefaults() {
        if (getLabels() == null) {
            setLabels(new String[1]);
        }

    }
}
