/*
 * Listener that adds stats-update and swap callbacks to the base method.
 */
package mapped;

public interface PacketListener extends BaseListener {
   void onStatsUpdate(Object[] args);

   void onSwap(Object[] args);
}
