// Stand-in for the game engine's look helper as a mob hands it out: the head control, where setTarget(x, y, z, speed) steers the move helper.
package mapped;

public class LookController extends RotationController2 {
   private final Entity2 owner;

   public LookController(Entity2 owner) {
      super(owner);
      this.owner = owner;
   }

   public void setTarget(Object[] args) {
      this.owner.getMoveHelper().setTarget(args);
   }
}
