package mapped;

import best.azura.eventbus.core.EventPriority;
import best.azura.eventbus.handler.EventHandler;
import best.azura.eventbus.handler.Listener;

public final class UpdateListener extends Module2 {

   @EventHandler(EventPriority.LOWER)
   public final Listener updateHandler = event -> this.handleUpdate((OwnedItem) event);

   private void handleUpdate(OwnedItem event) {
      if (mc.settings.hacks.pressed && mc.player != null) {
         BlockPos position = mc.player.getPosition(new Object[0]);
         if (mc.world.getBehavior(new Object[]{position}).lookup(new Object[0]) instanceof NoOpBehavior) {
            return;
         }

         MotionData motion = mc.controller.motion;
         BlockPos playerPosition = mc.player.getPosition(new Object[0]);
         motion.targetYaw = RotationUtil.rotationTo(new Object[]{playerPosition});
         mc.renderer.refresh(new Object[0]);
      }
   }
}
