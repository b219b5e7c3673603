/*
 * Turns held movement keys into strafe and forward values from -1 to 1, plus jump and sneak flags,
 * each time updateMovement runs.
 */
package mapped;

public class KeyboardMovementInput extends MovementInput2 {
   private final Atlas keyBindings;

   public KeyboardMovementInput(Atlas keyBindings) {
      this.keyBindings = keyBindings;
   }

   @Override
   public void updateMovement(Object[] args) {
      // Both axes are reset first so that opposite keys cancel; holding forward and back together
      // gives 0.
      this.moveStrafe = 0.0F;
      this.moveForward = 0.0F;
      if (this.keyBindings.forwardKey.isDown(new Object[0])) {
         this.moveForward++;
      }

      if (this.keyBindings.backKey.isDown(new Object[0])) {
         this.moveForward--;
      }

      // Left counts as positive strafe and right as negative.
      if (this.keyBindings.leftKey.isDown(new Object[0])) {
         this.moveStrafe++;
      }

      if (this.keyBindings.rightKey.isDown(new Object[0])) {
         this.moveStrafe--;
      }

      this.jump = this.keyBindings.jumpKey.isDown(new Object[0]);
      this.sneak = this.keyBindings.sneakKey.isDown(new Object[0]);
      if (this.sneak) {
         // Sneaking scales both axes to 30 percent, so a forward value of 1 becomes 0.3.
         this.moveStrafe = (float)((double)this.moveStrafe * 0.3);
         this.moveForward = (float)((double)this.moveForward * 0.3);
      }
   }
}
