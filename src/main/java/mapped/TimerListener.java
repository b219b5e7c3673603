/*
 * Listener that adds window open and window close callbacks to the base method.
 */
package mapped;

public interface TimerListener extends BaseListener {
   void onWindowOpen(Object[] args);

   void onWindowClose(Object[] args);
}
