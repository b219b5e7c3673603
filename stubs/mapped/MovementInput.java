// Stand-in for the game engine's MovementInput.
package mapped;

public class MovementInput {
   // (added by start) the movement keys' state: forward/back and left/right, each -1..1.
   public float forward;
   public float strafe;
}
