/*
 * Lava rule that reports passable for any arguments.
 */
package mapped;

public class SolidLavaRule extends LavaRule {
   @Override
   public boolean isPassable(Object[] args) {
      return true;
   }
}
