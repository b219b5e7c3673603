// Stand-in for the engine's class reference used by reflective accessors: the class whose fields are searched.
package mapped;

public class Owner {
    private final Class type;

    public Owner(Class type) {
        this.type = type;
    }

    public Class getType(Object... args) {
        return this.type;
    }
}
