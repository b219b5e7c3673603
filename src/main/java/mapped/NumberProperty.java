/*
 * Numeric setting with a min, max and step. Every setValue goes through roundToStep, which snaps
 * the number to a multiple of step and stores it as the same boxed type it arrived as. parse
 * converts text into the type of the current value.
 */
package mapped;

public final class NumberProperty extends BaseProperty {

    private final Number min;
    private final Number max;
    private final Number step;
    private static int sharedCount;

    public NumberProperty(String name, Number defaultValue, Number min, Number max, Number step) {
        super(name, defaultValue);
        this.min = min;
        this.max = max;
        this.step = step;
    }

    public Number parseNumber(Object... args) {
        String text = (String) args[0];
        // The wrapper class of the current value picks the parser, so an Integer value makes "7"
        // parse to Integer 7. A type outside the six listed gives null, and malformed text throws
        // NumberFormatException.
        return (Number) (this.getValue(new Object[0]) instanceof Integer ? (Number) Integer.valueOf(text) : (this.getValue(new Object[0]) instanceof Double ? (Number) Double.valueOf(text) : (this.getValue(new Object[0]) instanceof Float ? (Number) Float.valueOf(text) : (this.getValue(new Object[0]) instanceof Long ? (Number) Long.valueOf(text) : (this.getValue(new Object[0]) instanceof Short ? (Number) Short.valueOf(text) : (this.getValue(new Object[0]) instanceof Byte ? (Number) Byte.valueOf(text) : null))))));
    }

    public void roundToStep(Object... args) {
        Number number = (Number) args[0];
        int count = getSharedCount();
        // The result is round(value / step) * step. With step 0.5, the value 1.3 gives round(2.6)
        // = 3, so 1.5 is stored. With step 5, Integer 12 gives round(2.4) = 2, so 10 is stored.
        double rounded = (double) Math.round(number.doubleValue() / this.step.doubleValue()) * this.step.doubleValue();
        // Only the branch matching the argument's own class stores anything, so a Number of
        // another class leaves the value unchanged. Min and max are not applied here.
        if (number instanceof Integer) {
            Integer intResult = Integer.valueOf((int) rounded);
            super.setValue(new Object[] { intResult});
        }

        if (number instanceof Double) {
            Double doubleResult = Double.valueOf(rounded);
            super.setValue(new Object[] { doubleResult});
        }

        if (number instanceof Float) {
            Float floatResult = Float.valueOf((float) rounded);
            super.setValue(new Object[] { floatResult});
        }

        if (number instanceof Long) {
            Long longResult = Long.valueOf((long) rounded);
            super.setValue(new Object[] { longResult});
        }

        if (number instanceof Short) {
            // Short and Byte narrow through int, so results outside their range wrap around rather
            // than clamp.
            Short shortResult = Short.valueOf((short) ((int) rounded));
            super.setValue(new Object[] { shortResult});
        }

        if (number instanceof Byte) {
            Byte byteResult = Byte.valueOf((byte) ((int) rounded));
            super.setValue(new Object[] { byteResult});
        }

    }

    public Number getMin(Object... args) {
        return this.min;
    }

    public Number getMax(Object... args) {
        return this.max;
    }

    public Number getStep(Object... args) {
        return this.step;
    }

    public boolean isRounded(Object... args) {
        // Compares the value with an Integer holding its int part. Because equals also compares
        // classes, Double 2.0 yields false, so only Integer values return true.
        return ((Number) this.getValue(new Object[0])).equals(Integer.valueOf(((Number) super.getValue(new Object[0])).intValue()));
    }

    @Override
    public void setValue(Object... args) {
        Number number = (Number) args[0];
        this.roundToStep(new Object[] { number});
    }

    @Override
    public Object parse(Object... args) {
        String text = (String) args[0];
        return this.parseNumber(new Object[] { text});
    }

    public static void setSharedCount(int count) {
        NumberProperty.sharedCount = count;
    }

    public static int getSharedCount() {
        return NumberProperty.sharedCount;
    }

    public static int getVersion() {
        getSharedCount();
        return 87;
    }

    static {
        if (getSharedCount() != 0) {
            setSharedCount(115);
        }

    }
}
