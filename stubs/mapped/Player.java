// Stand-in for the game engine's client player (mc.player): movement input, rotation and status events; with no world it serves as a command-sender-like helper.
package mapped;

public class Player extends Player2 {
   public MovementInput2 input = new MovementInput2();
   // the rotation the renderer shows, that RotationUtil.setRotation writes.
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

   // ModuleRegistry skips its update event while the player is dead.
   public boolean dead;

   // ---- the spinning display entity a spawner-like holder shows (OverlayRenderer) ----
   public double spin, prevSpin;
   public Entity displayEntity;

   public double getSpin(Object... args) { return this.spin; }
   public double getPrevSpin(Object... args) { return this.prevSpin; }
   /** world: the entity shown, this player itself until one is set. */
   public Entity getDisplayEntity(Object... args) { return this.displayEntity != null ? this.displayEntity : this; }

   // ---- the sign editor a sign block opens for the player ----
   public SignEntity editedSign;

   public void openEditor(Object... args) {
      this.editedSign = (SignEntity)args[0];
   }

   /** triggerEvent(sound): a sound played for this player only. */
   public void triggerEvent(Object... args) {
      if (this.world != null) {
         this.world.playSound(this, args[0]);
      }
   }

   // ---- the entity ridden, under the name item code reads ----
   public Entity carried;

   @Override
   public void setVehicle(Object... args) {
      super.setVehicle(args);
      this.carried = this.vehicle;
   }
}
