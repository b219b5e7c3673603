/*
 * Listener that adds block place and block break callbacks to the base method.
 */
package mapped;

public interface SignalListener extends BaseListener {
   void onBlockPlace(Object[] args);

   void onBlockBreak(Object[] args);
}
