/*
 * Lifecycle callbacks for enable, disable, tick, render and generic events, all taking untyped
 * argument arrays.
 */
package mapped;

public interface PacketHandler2 {
   void onEnable(Object[] args);

   void onDisable(Object[] args);

   void onTick(Object[] args);

   void onRender(Object[] args);

   void onEvent(Object[] args);
}
