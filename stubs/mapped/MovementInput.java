// Stand-in for the game engine's movement input and player abilities: movement keys, ability flags and the fly/walk speeds.
package mapped;

public class MovementInput {
   // the movement keys' state: forward/back and left/right, each -1..1.
   public float forward;
   public float strafe;
   // the player's abilities the ability packets carry: four flags and two speeds.
   public boolean invulnerable;
   public boolean flying;
   public boolean allowFlight;
   public boolean creative;
   public boolean bit1Flag;
   public boolean bit2Flag;
   public boolean bit4Flag;
   public boolean bit8Flag;
   public float flySpeed = 0.05F;
   public float walkSpeed = 0.1F;

   public float getFlySpeed(Object... args) {
      return this.flySpeed;
   }

   public float getWalkSpeed(Object... args) {
      return this.walkSpeed;
   }

   public float getPrimaryValue(Object... args) {
      return this.flySpeed;
   }

   public float getSecondaryValue(Object... args) {
      return this.walkSpeed;
   }
}
