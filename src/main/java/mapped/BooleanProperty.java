/*
 * Boolean setting whose parse reads text with Boolean.parseBoolean, so any text other than a
 * case-insensitive "true" yields false.
 */
package mapped;

public final class BooleanProperty extends BaseProperty {

    public BooleanProperty(String name, Boolean defaultValue) {
        super(name, defaultValue);
    }

    public Boolean parseBoolean(Object... args) {
        // A first argument that is not a String fails this cast before the try block is reached.
        String text = (String) args[0];

        try {
            return Boolean.parseBoolean(text);
        } catch (Exception e) {
            return (Boolean) this.getValue(new Object[0]);
        }
    }

    @Override
    public Object parse(Object... args) {
        String text = (String) args[0];
        return this.parseBoolean(new Object[] { text });
    }
}
