/*
 * Block behavior that opts out of nearly everything: priority -1, no collision box, never
 * interruptible, never able to act, an empty tick, yet shouldRun always returns true.
 */
package mapped;

public class NoOpBehavior extends BlockState {

   protected NoOpBehavior() {
      super(Modifier.PRESET_01);
   }

   @Override
   public int getPriority(Object[] args) {
      return -1;
   }

   @Override
   public AxisAlignedBB createDelta(Object[] args) {
      World world = (World)args[0];
      BlockPos pos = (BlockPos)args[1];
      DataSource state = (DataSource)args[2];
      // Returning null rather than a box means no bounds are offered for any position or state.
      return null;
   }

   @Override
   public boolean isInterruptible(Object[] args) {
      return false;
   }

   @Override
   public boolean canAct(Object[] args) {
      DataSource state = (DataSource)args[0];
      boolean flag = (boolean)args[1];
      return false;
   }

   /**
    * Arguments are cast but nothing is done with them; a tick changes no state.
    */
   @Override
   public void onTick(Object[] args) {
      World world = (World)args[0];
      BlockPos pos = (BlockPos)args[1];
      DataSource state = (DataSource)args[2];
      float chance = (float)args[3];
      int level = (int)args[4];
   }

   @Override
   public boolean shouldRun(Object[] args) {
      World world = (World)args[0];
      BlockPos pos = (BlockPos)args[1];
      return true;
   }
}
