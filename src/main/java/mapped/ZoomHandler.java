/*
 * Module that sets client.settings.factor to 1000 on enable and back to 1 on disable, then calls
 * the parent hook.
 */
package mapped;

public final class ZoomHandler extends Module2 {
   @Override
   protected void onEnable(Object[] args) {
      client.settings.factor = 1000.0F;
      super.onEnable(new Object[0]);
   }

   @Override
   protected void onDisable(Object[] args) {
      client.settings.factor = 1.0F;
      super.onDisable(new Object[0]);
   }
}
