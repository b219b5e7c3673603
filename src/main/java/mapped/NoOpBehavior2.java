/*
 * Marks the action as instant, and buildResult returns null for any stack, world and player.
 */
package mapped;

public class NoOpBehavior2 extends ActionBase {

   @Override
   public boolean isInstant(Object[] args) {
      return true;
   }

   public Packet buildResult(Object[] args) {
      ItemStack stack = (ItemStack) args[0];
      World world = (World) args[1];
      Player player = (Player) args[2];
      return null;
   }
}
