/*
 * Holds per-update movement axes and jump and sneak flags; the base updateMovement leaves them
 * unchanged.
 */
package mapped;

public class MovementInput2 {
   public float moveStrafe;
   public float moveForward;
   public boolean jump;
   public boolean sneak;

   public void updateMovement(Object[] args) {
   }
}
