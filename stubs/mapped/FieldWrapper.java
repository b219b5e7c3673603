// Stand-in for the engine's field locator over a field already in hand.
package mapped;

import java.lang.reflect.Field;

public class FieldWrapper implements Accessor {
    private final Field field;

    public FieldWrapper(Field field) {
        this.field = field;
    }

    @Override
    public Field findField(Object[] args) {
        return this.field;
    }
}
