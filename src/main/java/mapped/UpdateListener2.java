/*
 * Single-callback contract for an action, taking an untyped argument array.
 */
package mapped;

public interface UpdateListener2 {
   void onAction(Object[] args);
}
