/*
 * Iterable source that offers a get call and a reset call.
 */
package mapped;

public interface Channel2 extends Iterable {
    Object get(Object[] args);

    void reset(Object[] args);
}
