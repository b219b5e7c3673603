/*
 * Callback contract for join, packet, status and disconnect events, each taking an untyped
 * argument array.
 */
package mapped;

public interface NetworkListener {
   void onJoin(Object[] args);

   void onPacket(Object[] args);

   void onStatus(Object[] args);

   void onDisconnect(Object[] args);
}
