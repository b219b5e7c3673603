/*
 * Checks a click in order: the face is not DOWN, the clicked block's modifier can connect, and the
 * neighbouring spot is reachable and accepts PLACED_BLOCK. If any check fails, it returns false
 * with no changes. Once all pass, the client returns success. The server writes the block, shrinks
 * the stack, and may open a screen for the new block entity.
 */
package mapped;

/**
 * Places on the face of the clicked block; on the server an UP face writes a rotated PLACED_BLOCK
 * state, any other face a DIRECTIONAL_BLOCK facing state.
 */
public class PlaceBlockBehavior extends ActionBase {

   // Encoded priority; only the low 32 bits are used.
   private static final long PRIORITY_KEY = 0xc8ae85b497cba502L ^ 0x62218b6b97cba512L;

   public PlaceBlockBehavior() {
      this.priority = (int) PRIORITY_KEY;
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
      ItemStack.nextId();
      if (side == Direction.DOWN) {
         return false;
      } else if (!world.getBlockState(new Object[] { pos }).lookup(new Object[0]).getModifier(new Object[0]).canConnect(new Object[0])) {
         return false;
      } else {
         BlockPos target = pos.offset(new Object[] { side });
         if (!player.canReach(new Object[] { target, side, stack })) {
            return false;
         } else if (!Blocks.PLACED_BLOCK.canPlaceAt(new Object[] { world, target })) {
            return false;
         } else if (world.isClient) {
            return true;
         } else {
            if (side == Direction.UP) {
               // Snap the player's yaw to one of 16 rotation steps
               double rotation = (player.yaw + 180.0F) * 16.0F / 360.0F + 0.5;
               // Worked value: yaw 0 gives (0+180)*16/360+0.5 = 8.5, which floors to 8; yaw -180
               // gives 0.5, which floors to 0. The & 15 wraps a result such as 16 back to 0.
               int rotationIndex = MathHelper.floor(new Object[] { rotation }) & 15;
               DataSource2 rotatedState = Blocks.PLACED_BLOCK.getDefaultState(new Object[0]).copy(new Object[] { RotationProperties.ROTATION, rotationIndex });
               world.setBlockStateWithFlags(new Object[] { target, rotatedState, 3 });
            } else {
               DataSource2 facingState = Blocks.DIRECTIONAL_BLOCK.getDefaultState(new Object[0]).copy(new Object[] { FacingProperties.FACING, side });
               world.setBlockStateWithFlags(new Object[] { target, facingState, 3 });
            }
            // The stack shrinks after the block is written and before the block entity is read, so
            // tryCollect sees the reduced stack.
            stack.count--;
            BaseEntity blockEntity = world.getBlockEntity(new Object[] { target });
            // A screen opens only when the new block entity is an EntityManager and tryCollect
            // returns false.
            if (blockEntity instanceof EntityManager && !LabelProviderBase.tryCollect(new Object[] { world, player, target, stack })) {
               player.openScreen(new Object[] { (EntityManager) blockEntity });
            }

            return true;
         }
      }
   }
}
