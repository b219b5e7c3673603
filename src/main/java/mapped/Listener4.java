/*
 * Single-method callback that receives its arguments packed in an Object array.
 */
package mapped;

public interface Listener4 {
   void handle(Object[] args);
}
