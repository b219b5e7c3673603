/*
 * Text setting whose parse returns the input string unchanged after a cast, so a non-String
 * argument fails with ClassCastException.
 */
package mapped;

public final class StringProperty extends BaseProperty implements TextComponent2 {

    public StringProperty(String name, String defaultValue) {
        super(name, defaultValue);
    }

    public String asString(Object... args) {
        String text = (String) args[0];
        return text;
    }

    @Override
    public Object parse(Object... args) {
        String text = (String) args[0];
        return this.asString(new Object[] { text});
    }
}
