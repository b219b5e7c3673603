/*
 * Water rule that reports passable for any arguments.
 */
package mapped;

public class SolidWaterRule extends WaterRule {
   @Override
   public boolean isPassable(Object[] args) {
      return true;
   }
}
