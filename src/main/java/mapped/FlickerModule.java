package mapped;

import best.azura.eventbus.handler.EventHandler;
import best.azura.eventbus.handler.Listener;

public final class FlickerModule extends Module2 {

    @EventHandler
    private final Listener listener = event -> onUpdate((PlayerState) event);

    /**
     * Acts only in the PRE stage, while the player is using a UsableItem on the ground. It sets
     * feature.pressed from ticksExisted mod 3 as true, false, true, so the feature is off one tick
     * in three.
     */
    private void onUpdate(PlayerState state) {
        ModuleGuard.check();
        // Player and held item are checked for null first because the later calls dereference
        // both.
        if (mc.player != null && mc.player.getHeldItem(new Object[0]) != null) {
            if (state.getStage(new Object[0]) != EventStage.PRE) {
                return;
            }

            if (mc.player.isUsingItem(new Object[0])
                    && mc.player.getHeldItem(new Object[0]).getItem(new Object[0]) instanceof UsableItem
                    && mc.player.onGround) {
                Feature2 feature = mc.settings.feature;
                if (mc.player.ticksExisted % 3 == 0) {
                    feature.pressed = true;
                }

                if (mc.player.ticksExisted % 3 == 1) {
                    feature.pressed = false;
                }

                if (mc.player.ticksExisted % 3 == 2) {
                    feature.pressed = true;
                }
            }
        }
    }

}
