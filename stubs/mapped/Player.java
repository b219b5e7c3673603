// Stand-in for the game engine's client player (mc.player): movement input, rotation and status events; with no world it serves as a command-sender-like helper.
package mapped;

public class Player extends Player2 {
   public MovementInput2 input = new MovementInput2();
   // (added by start) the rotation the renderer shows, that RotationUtil.setRotation writes.
   public float renderYaw, renderPitch, prevRenderYaw;

   public Player() {
   }

   public Player(World world) {
      super(world);
   }

   /** Applies the movement input before the living tick. */
   @Override
   public void livingTick(Object... args) {
      this.input.updateMovement(new Object[0]);
      this.moveStrafing = this.input.moveStrafe;
      this.moveForward = this.input.moveForward;
      this.isJumping = this.input.jump;
      super.livingTick();
   }

   public void sendStatus(Object... args) {
   }

   public void handleStatus(Object... args) {
   }

   protected void readAdditional(Object... args) {
   }

   protected void addAdditional(Object... args) {
   }
}
