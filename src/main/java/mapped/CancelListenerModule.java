/*
 * Cancels each CancellableEvent2 whose type is CANCEL, and leaves every event alone while the game
 * has no player.
 */
package mapped;

import best.azura.eventbus.handler.EventHandler;
import best.azura.eventbus.handler.Listener;

public final class CancelListenerModule extends Module2 {
    @EventHandler
    private final Listener listener = event -> this.onEvent((CancellableEvent2)event);

    private void onEvent(CancellableEvent2 event) {
        if (this.game.player == null) return;
        if (event.getType(new Object[0]) == CancellableEvent2.EventType.CANCEL) {
            event.setCancelled(true);
        }
    }
}
