/*
 * Places a block on top of a clicked block, but only when the top face was clicked and the clicked
 * block matches a required block. On success it writes the result block's default state one
 * position above and shrinks the stack by one. The constructor fixes both block references for
 * each instance.
 */
package mapped;

public class ConditionalPlaceBehavior extends ItemUseBehavior {

   private BlockState resultState;
   private BlockState requiredState;

   public ConditionalPlaceBehavior(int amount, float saturation, BlockState resultState, BlockState requiredState) {
      super(amount, saturation, false);
      this.resultState = resultState;
      this.requiredState = requiredState;
   }

   @Override
   public boolean tryApply(Object[] args) {
      ItemStack stack = (ItemStack) args[0];
      Player player = (Player) args[1];
      World world = (World) args[2];
      BlockPos pos = (BlockPos) args[3];
      Direction side = (Direction) args[4];
      float hitX = (float) args[5];
      float hitY = (float) args[6];
      float hitZ = (float) args[7];
      // Any face other than UP fails before reach or world state are checked.
      if (side != Direction.UP) {
         return false;
      } else {
         BlockPos target = pos.offset(new Object[] { side });
         if (!player.canReach(new Object[] { target, side, stack })) {
            return false;
         } else {
            BlockState block = world.getBlockState(new Object[] { pos }).lookup(new Object[0]);
            // This is an identity comparison: the clicked block must be the same object as
            // requiredState.
            if (block == this.requiredState) {
               BlockPos above = pos.up(new Object[0]);
               // The space above must be replaceable; otherwise control falls through to return
               // false and the stack is left untouched.
               if (world.canReplace(new Object[] { above })) {
                  BlockPos placePos = pos.up(new Object[0]);
                  DataSource2 placedState = this.resultState.getDefaultState(new Object[0]);
                  world.setStateAt(new Object[] { placePos, placedState });
                  stack.count--;
                  return true;
               }
            }

            return false;
         }
      }
   }
}
