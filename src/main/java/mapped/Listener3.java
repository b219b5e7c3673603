/*
 * A single-method callback taking an Object array, so a lambda can implement it.
 */
package mapped;

public interface Listener3 {
   void accept(Object[] args);
}
