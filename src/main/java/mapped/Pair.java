/*
 * Holds two untyped objects set at construction. Both getters ignore their argument arrays and
 * return the stored Object.
 */
package mapped;

public class Pair {
    private Object first;
    private Object second;

    public Pair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    public Object getFirst(Object[] param) {
        return this.first;
    }

    public Object getSecond(Object[] param) {
        return this.second;
    }
}
