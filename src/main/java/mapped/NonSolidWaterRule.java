/*
 * Water rule that reports not passable for any arguments.
 */
package mapped;

public class NonSolidWaterRule extends WaterRule {
   @Override
   public boolean isPassable(Object[] args) {
      return false;
   }
}
