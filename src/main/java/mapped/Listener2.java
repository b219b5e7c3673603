/*
 * Single-method callback contract that receives an event as an Object array.
 */
package mapped;

public interface Listener2 {
   void onEvent(Object[] params);
}
