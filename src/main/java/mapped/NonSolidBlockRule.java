/*
 * Block rule that reports not passable for any arguments.
 */
package mapped;

public class NonSolidBlockRule extends BlockRule {
   @Override
   public boolean isPassable(Object[] args) {
      return false;
   }
}
