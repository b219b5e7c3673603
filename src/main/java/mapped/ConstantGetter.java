package mapped;

public class ConstantGetter extends BaseMap {
    private final Object value;

    public ConstantGetter(Object value) {
        this.value = value;
    }

    @Override
    public Object get(Object[] args) {
        Object key = args[0];
        // The base get still runs, but its result is discarded for the constant.
        super.get(new Object[]{key});
        return this.value;
    }
}
