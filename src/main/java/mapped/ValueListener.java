/*
 * Single-method change callback that takes its data as an untyped argument array.
 */
package mapped;

public interface ValueListener {
   void onChange(Object[] args);
}
