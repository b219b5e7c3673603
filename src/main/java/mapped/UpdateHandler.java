/*
 * Module that reacts to each PlayerState event by calling StateUpdater.update with no arguments.
 */
package mapped;

import best.azura.eventbus.handler.EventHandler;
import best.azura.eventbus.handler.Listener;

public final class UpdateHandler extends Module2 {
   @EventHandler
   private final Listener updateListener = event -> onUpdate((PlayerState)event);

   private static void onUpdate(PlayerState event) {
      StateUpdater.update(new Object[0]);
   }
}
