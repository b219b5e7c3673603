/*
 * Block rule that reports passable for any arguments.
 */
package mapped;

public class SolidBlockRule extends BlockRule {
   @Override
   public boolean isPassable(Object[] args) {
      return true;
   }
}
