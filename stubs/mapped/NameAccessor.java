// Stand-in for the engine's field locator by name: the declared field of that name in the owner's class.
package mapped;

import java.lang.reflect.Field;

public class NameAccessor implements Accessor {
    private final Owner owner;
    private final String name;

    public NameAccessor(Owner owner, String name) {
        this.owner = owner;
        this.name = name;
    }

    @Override
    public Field findField(Object[] args) {
        Class type = this.owner.getType();
        if (type == null) {
            return null;
        }
        try {
            return type.getDeclaredField(this.name);
        } catch (NoSuchFieldException e) {
            return null;
        }
    }
}
