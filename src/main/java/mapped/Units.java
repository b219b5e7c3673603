/*
 * Holds a fixed step of one sixty-fourth (0.015625) and a scale method that passes a Double and
 * that step to NumberUtils.roundToMultiple.
 */
package mapped;

public final class Units {
    public static final double FRACTION_OF_UNIT = 1.0 / (1 << 6);
    private static String[] strings;

    private Units() {
    }

    static {
        if (getStrings() != null) {
            setStrings(new String[2]);
        }
    }

    public static double scale(final Object[] args) {
        // args[0] must be a Double; an Integer fails the cast.
        final double value = (Double) args[0];
        return NumberUtils.roundToMultiple(new Object[]{value, FRACTION_OF_UNIT});

    }

    public static void setStrings(String[] strings) {
        Units.strings = strings;
    }
    public static String[] getStrings() {
        return Units.strings;
    }
}
