package mapped;

public class ConstantGetter extends BaseMap {
    private final Object value;

    public ConstantGetter(Object value) {
        this.value = value;
    }

    @Override
    public Object get(Object[] args) {
        Object key = args[0];
        // A key with no value of its own gets the constant.
        Object found = super.get(new Object[]{key});
        return found != null ? found : this.value;
    }
}
