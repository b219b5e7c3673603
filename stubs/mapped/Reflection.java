// Stand-in for the engine's reflection helper: reads and writes a FieldAccessor's field, null when the field is missing or unreadable.
package mapped;

import java.lang.reflect.Field;

public class Reflection {
    /** instance (null for a static field), accessor. */
    public static Object getFieldValue(Object[] args) {
        Field field = ((FieldAccessor) args[1]).getField(new Object[0]);
        if (field == null) {
            return null;
        }
        try {
            return field.get(args[0]);
        } catch (IllegalAccessException | IllegalArgumentException e) {
            return null;
        }
    }

    /** instance (null for a static field), accessor, value; true when the value was written. */
    public static boolean setFieldValue(Object[] args) {
        Field field = ((FieldAccessor) args[1]).getField(new Object[0]);
        if (field == null) {
            return false;
        }
        try {
            field.set(args[0], args[2]);
            return true;
        } catch (IllegalAccessException | IllegalArgumentException e) {
            return false;
        }
    }
}
