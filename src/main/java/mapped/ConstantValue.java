/*
 * A Value whose name is a prefix joined to a NamePart's name. It registers itself in
 * Value.registry under that name when constructed. compute returns 0 whatever list it gets,
 * isAggregate is false and the kind is NONE.
 */
package mapped;

import java.util.List;

public class ConstantValue implements Value {

    private final String name;

    public ConstantValue(String prefix, NamePart part) {
        this.name = prefix + part.getName(new Object[0]);
        // Registration happens inside the constructor, so the object is in the registry as soon as
        // it is built.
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
