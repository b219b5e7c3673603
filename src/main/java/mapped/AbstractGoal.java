/*
 * Abstract entity base whose start and continue checks both return false, so it only runs if a
 * subclass overrides them.
 */
package mapped;

public abstract class AbstractGoal extends Entity2 implements Marker3 {

   public AbstractGoal(World world) {
      super(world);
   }

   public boolean canContinue(Object[] params) {
      return false;
   }

   @Override
   protected boolean canStart(Object[] params) {
      // The cast throws ClassCastException unless the first argument is a Player2.
      Player2 player = (Player2)params[0];
      return false;
   }
}
