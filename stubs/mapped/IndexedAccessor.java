// Stand-in for the engine's field locator by type: the ordinal-th declared field of the given type in the owner's class.
package mapped;

import java.lang.reflect.Field;

public class IndexedAccessor implements Accessor {
    private final Owner owner;
    private final Class targetClass;
    private final int ordinal;

    public IndexedAccessor(Owner owner, Class targetClass, int ordinal) {
        this.owner = owner;
        this.targetClass = targetClass;
        this.ordinal = ordinal;
    }

    @Override
    public Field findField(Object[] args) {
        Class type = this.owner.getType();
        if (type == null) {
            return null;
        }
        int seen = 0;
        for (Field field : type.getDeclaredFields()) {
            if (field.getType() == this.targetClass && seen++ == this.ordinal) {
                return field;
            }
        }
        return null;
    }
}
