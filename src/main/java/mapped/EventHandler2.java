/*
 * Single-method callback that receives its inputs as an untyped argument array.
 */
package mapped;

public interface EventHandler2 {
    void handle(Object[] args);
}
