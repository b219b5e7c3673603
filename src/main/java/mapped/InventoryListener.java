/*
 * Listener with four more callbacks, each taking an untyped argument array.
 */
package mapped;

public interface InventoryListener extends BaseListener {
   void onHealthUpdate(Object[] args);

   void handleDestroy(Object[] args);

   void handleOpen(Object[] args);

   void onSlotUpdate(Object[] args);
}
