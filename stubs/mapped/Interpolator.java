// Stand-in for the engine's class holding static state behind obfuscation leftovers (Interpolator.getEntities()/setEntities(...)) and the factory of RenderState's option table.
package mapped;

public class Interpolator {
    private static Entity[] entities;

    public static Entity[] getEntities() {
        return entities;
    }

    public static void setEntities(Entity[] value) {
        entities = value;
    }

    public static Atlas create(Object[] args) {
        return new Atlas();
    }
}
