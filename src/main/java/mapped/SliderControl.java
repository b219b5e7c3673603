package mapped;

/**
 * Front end over a SliderModel that the constructor builds from this control and the five ints.
 * Range, size, count and clearing are forwarded to that model, and the min, max and default
 * getters read their values back from it.
 */
public class SliderControl {

    /**
     * Created once in the constructor and never replaced, so every call on this control reaches
     * the same model.
     */
    private final SliderModel engine;

    public SliderControl(int first, int second, int third, int fourth, int fifth) {
        this.engine = new SliderModel(this, first, second, third, fourth, fifth);
    }

    public void configure(Object... args) {
        int first = (Integer) args[0];
        int second = (Integer) args[1];
        float third = (Float) args[2];
        // Expects two Integers and then a Float; a Double in the third slot fails the cast before
        // the model is touched.
        this.engine.setRange(new Object[] { first, second, third });
    }

    public int getMinValue(Object... args) {
        return this.engine.getMin(new Object[0]);
    }

    public int getMaxValue(Object... args) {
        return this.engine.getMax(new Object[0]);
    }

    public int getDefaultValue(Object... args) {
        return this.engine.getDefault(new Object[0]);
    }

    protected void applyConfig(Object... args) {
        int first = (Integer) args[0];
        int second = (Integer) args[1];
        int third = (Integer) args[2];
        int fourth = (Integer) args[3];
        GeometryBuilder geometry = (GeometryBuilder) args[4];
        boolean flag = (Integer) args[5] != 0;
        int seventh = (Integer) args[6];
    }

    public void setup(Object... args) {
        int first = (Integer) args[0];
        int second = (Integer) args[1];
        int third = (Integer) args[2];
        int fourth = (Integer) args[3];
        int fifth = (Integer) args[4];
        int sixth = (Integer) args[5];
        GeometryBuilder geometry = GeometryBuilder.INSTANCE;
        // The fifth input moves to the sixth slot, after the shared GeometryBuilder.INSTANCE, so
        // applyConfig receives four ints, the geometry, and then the fifth and sixth inputs.
        this.applyConfig(new Object[] { first, second, third, fourth, geometry, fifth, sixth });
    }

    public int getFlags(Object... args) {
        return 0;
    }

    public void validate(Object... args) {
        int first = (Integer) args[0];
        boolean flag = (Boolean) args[1];
        int third = (Integer) args[2];
        int fourth = (Integer) args[3];
    }

    public boolean isEnabled(Object... args) {
        int index = (Integer) args[0];
        return false;
    }

    public void reset(Object... args) {
    }

    public int getOffset(Object... args) {
        return 0;
    }

    public int getCenter(Object... args) {
        // Takes half the model's minimum, using integer division, and adds 124, so a minimum of 10
        // gives 129 and a minimum of 7 gives 127.
        return this.engine.getMin(new Object[0]) / 2 + 124;
    }

    /**
     * Clearing is left entirely to the model, since this control keeps no state besides it.
     */
    public void clear(Object... args) {
        this.engine.clear(new Object[0]);
    }

    public void checkParams(Object... args) {
        int first = (Integer) args[0];
        int second = (Integer) args[1];
        int third = (Integer) args[2];
        float fourth = (Float) args[3];
        int fifth = (Integer) args[4];
    }

    public void setSize(Object... args) {
        int size = (Integer) args[0];
        // Passes the size to the model unchanged; an argument that is not an Integer fails the
        // cast first.
        this.engine.setSize(new Object[] { size });
    }

    public int getLength(Object... args) {
        return this.engine.getLength(new Object[0]);
    }

    protected void checkBounds(Object... args) {
        int first = (Integer) args[0];
        int second = (Integer) args[1];
        int third = (Integer) args[2];
        int fourth = (Integer) args[3];
    }

    public void verify(Object... args) {
        int first = (Integer) args[0];
        int second = (Integer) args[1];
        boolean flag = (Integer) args[2] != 0;
        int fourth = (Integer) args[3];
        int fifth = (Integer) args[4];
    }

    public void checkLimits(Object... args) {
        int first = (Integer) args[0];
        int second = (Integer) args[1];
        int third = (Integer) args[2];
        GeometryBuilder geometry = (GeometryBuilder) args[3];
    }

    public void setCount(Object... args) {
        int count = (Integer) args[0];
        // Like setSize, this hands the Integer count straight to the model without checking its
        // range.
        this.engine.setCount(new Object[] { count });
    }
}
