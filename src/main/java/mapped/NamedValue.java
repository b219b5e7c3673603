/*
 * A base Value that stores a name and registers itself in Value.registry under that name. By
 * default compute returns 0, isAggregate is false and the kind is NONE. Subclasses such as
 * AverageValue override these.
 */
package mapped;

import java.util.List;

public class NamedValue implements Value {

    private final String name;

    public NamedValue(String name) {
        this.name = name;
        // Registration runs in this constructor, before any subclass constructor body, so a
        // subclass is in the registry before its own fields are set.
        Value.registry.put(this.name, this);
    }

    @Override
    public String getName(Object[] args) {
        return this.name;
    }

    @Override
    public int compute(Object[] args) {
        List players = (List) args[0];
        return 0;
    }

    @Override
    public boolean isAggregate(Object[] args) {
        return false;
    }

    @Override
    public EncodedKind getType(Object[] args) {
        return EncodedKind.NONE;
    }
}
