/*
 * Lava rule that reports not passable for any arguments.
 */
package mapped;

public class NonSolidLavaRule extends LavaRule {
   @Override
   public boolean isPassable(Object[] args) {
      return false;
   }
}
