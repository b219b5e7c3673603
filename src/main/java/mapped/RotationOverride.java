/*
 * Module that, on each event whose owner is a rotating entity, copies the client's stored yaw and
 * pitch onto that entity.
 */
package mapped;

import best.azura.eventbus.handler.EventHandler;
import best.azura.eventbus.handler.Listener;

public final class RotationOverride extends Module2 {
   @EventHandler
   public final Listener rotationListener = event -> this.applyRotation((FlagOwner)event);

   private void applyRotation(FlagOwner event) {
      if (event.getOwner(new Object[0]) instanceof RotatingEntity) {
         RotatingEntity entity = (RotatingEntity)event.getOwner(new Object[0]);
         // A yaw of exactly -180 counts as no stored rotation, and nothing is copied while the
         // rotations or the player are null.
         if (mc.rotations != null && mc.player != null && mc.rotations.yaw != -180.0F) {
            entity.setYaw(new Object[]{mc.rotations.yaw});
            entity.setPitch(new Object[]{mc.rotations.pitch});
         }
      }
   }
}
