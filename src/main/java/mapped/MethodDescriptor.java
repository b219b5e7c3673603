/*
 * Holds a method's name, descriptor string, parameter AuthPairs and return AuthPair. All four are
 * set only in the constructor and read through getters; the class has no setters.
 */
package mapped;

public class MethodDescriptor {
    private String name;
    private String desc;
    private AuthPair[] params;
    private AuthPair returnType;

    public MethodDescriptor(String name, String desc, AuthPair[] params, AuthPair returnType) {
        int[] intCache = NamedEntry.getIntCache();
        this.name = name;
        this.desc = desc;
        // The params array is stored as given, not copied, so a caller that later changes it
        // changes what getParams returns.
        this.params = params;
        this.returnType = returnType;
        // Each construction writes the negation of Entity.checkFlag back through Entity.setFlag.
        Entity.setFlag(!Entity.checkFlag());
    }

    public String getName(Object[] args) {
        return this.name;
    }

    public String getDesc(Object[] args) {
        return this.desc;
    }

    public AuthPair[] getParams(Object[] args) {
        return this.params;
    }

    public AuthPair getReturnType(Object[] args) {
        return this.returnType;
    }
}
