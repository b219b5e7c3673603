/*
 * Receives a tick callback and a render callback, each given an Object[] argument.
 */
package mapped;

public interface Handler4 {
    void handleTick(final Object[] p0);

    void handleRender(final Object[] p0);
}
