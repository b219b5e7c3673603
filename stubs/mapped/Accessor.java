// Stand-in for the engine's reflective field locator: finds the java.lang.reflect.Field a FieldAccessor wraps.
package mapped;

import java.lang.reflect.Field;

public interface Accessor {
    /** The field, or null when it cannot be found. */
    Field findField(Object[] args);
}
