/*
 * Places a two-part SUPPORT_BLOCK on top of a clicked block: the upper half goes directly above
 * it, and the lower half goes one step further along the player's facing. Before any checks it
 * rotates both the clicked block and the neighbouring block. It then checks reach, replaceability
 * and the positions under both halves. Only the server writes the halves and shrinks the stack by
 * one; the client reports success without any checks.
 */
package mapped;

public class RotateBlockBehavior extends ActionBase {

   public RotateBlockBehavior() {
      this.setType(new Object[] { ActionType.BLOCK_PLACEMENT });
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
      // The client returns true before the face check, so it reports success even for faces the
      // server rejects.
      if (world.isClient) {
         return true;
      } else if (side != Direction.UP) {
         return false;
      } else {
         DataSource2 state = world.getBlockState(new Object[] { pos });
         BlockState block = state.lookup(new Object[0]);
         // The clicked block is rotated before any reach or space check, so the rotation happens
         // even when placement later fails.
         block.rotate(new Object[] { world, pos });
         BlockPos upperPos = pos.up(new Object[0]);
         // Snap the player's yaw to one of 4 horizontal directions
         double rotation = player.yaw * 4.0F / 360.0F + 0.5;
         // Worked value: yaw 90 gives 90*4/360+0.5 = 1.5, which floors to 1; yaw -90 gives -0.5,
         // which floors to -1, and & 3 maps that to 3.
         int rotationIndex = MathHelper.floor(new Object[] { rotation }) & 3;
         Direction facing = Direction.fromIndex(new Object[] { rotationIndex });
         BlockPos lowerPos = upperPos.offset(new Object[] { facing });
         if (player.canReach(new Object[] { upperPos, side, stack })) {
            if (!player.canReach(new Object[] { lowerPos, side, stack })) {
               return false;
            } else {
               DataSource2 lowerState = world.getBlockState(new Object[] { lowerPos });
               block = lowerState.lookup(new Object[0]);
               // The block at lowerPos is also rotated before the replaceability checks.
               block.rotate(new Object[] { world, lowerPos });
               boolean upperReplaceable = world.canReplace(new Object[] { upperPos });
               boolean lowerReplaceable = world.canReplace(new Object[] { lowerPos });
               BlockPos belowUpper = upperPos.down(new Object[0]);
               if (!upperReplaceable || !lowerReplaceable || !World.isValidPos(new Object[] { world, belowUpper })) {
                  return false;
               } else {
                  BlockPos belowLower = lowerPos.down(new Object[0]);
                  if (!World.isValidPos(new Object[] { world, belowLower })) {
                     return false;
                  } else {
                     DataSource2 upperState = Blocks.SUPPORT_BLOCK.getDefaultState(new Object[0]).copy(new Object[] { SupportBlockProperties.POWERED, false }).copy(new Object[] { SupportBlockProperties.FACING, facing }).copy(new Object[] { SupportBlockProperties.HALF, SupportBlockProperties.Half.UPPER });
                     // The lower half is written only if the upper write succeeded, but the stack
                     // shrinks and true is returned either way.
                     if (world.setBlockStateWithFlags(new Object[] { upperPos, upperState, 3 })) {
                        DataSource2 lowerHalfState = upperState.copy(new Object[] { SupportBlockProperties.HALF, SupportBlockProperties.Half.LOWER });
                        world.setBlockStateWithFlags(new Object[] { lowerPos, lowerHalfState, 3 });
                     }

                     stack.count--;
                     return true;
                  }
               }
            }
         } else {
            return false;
         }
      }
   }
}
