/*
 * Returns the baseSpeed field for blocks whose modifier is PRESET_04, PRESET_11 or PRESET_12, and
 * the parent's getSpeed for every other block. The constructor passes 3.0, the source and the
 * excluded set to the parent.
 */
package mapped;

import java.util.Set;

public class SlowdownBehavior extends ItemBehavior {

   private static final Set excluded;


   protected SlowdownBehavior(ActionBase.Source source) {
      super(3.0F, source, excluded);
   }

   @Override
   public float getSpeed(Object[] args) {
      ItemStack stack = (ItemStack) args[0];
      BlockState block = (BlockState) args[1];
      return block.getModifier(new Object[0]) != Modifier.PRESET_04 && block.getModifier(new Object[0]) != Modifier.PRESET_11 && block.getModifier(new Object[0]) != Modifier.PRESET_12?super.getSpeed(new Object[] { stack, block }):this.baseSpeed;
   }

   static {
      Object[] entries = {null, null, null, null, null, null, null, null, null};
      excluded = null;
   }
}
