/*
 * Defines a non-full block whose face culling depends on the allowsSelfConnect flag and, for the
 * REDSTONE_WIRE and REDSTONE_TORCH instances, on whether a neighbouring position holds the
 * identical state object.
 */
package mapped;

public class RedstoneWireBlock extends BlockState {
   private boolean allowsSelfConnect;

   protected RedstoneWireBlock(Modifier modifier, boolean allowsSelfConnect) {
      // The material is taken from modifier.getOwner before the three-argument constructor runs.
      this(modifier, allowsSelfConnect, modifier.getOwner(new Object[0]));
   }

   protected RedstoneWireBlock(
      Modifier modifier, boolean allowsSelfConnect, Material material
   ) {
      super(modifier, material);
      this.allowsSelfConnect = allowsSelfConnect;
   }

   @Override
   public boolean isFullCube(Object[] args) {
      return false;
   }

   @Override
   public boolean shouldSideRender(Object[] args) {
      Environment world = (Environment)args[0];
      BlockPos pos = (BlockPos)args[1];
      Direction side = (Direction)args[2];
      DataSource2 state = world.getDataSource(new Object[]{pos});
      BlockState block = state.lookup(new Object[0]);
      // For these two blocks, a face is shown whenever the neighbour opposite that side holds a
      // state object different from this position's, compared by reference. When the states match
      // and the block here is this one, the face is hidden.
      if (this == Blocks2.REDSTONE_WIRE || this == Blocks2.REDSTONE_TORCH) {
         Direction opposite = side.getOpposite(new Object[0]);
         BlockPos neighborPos = pos.offset(new Object[]{opposite});
         if (world.getDataSource(new Object[]{neighborPos}) != state) {
            return true;
         }

         if (block == this) {
            return false;
         }
      }

      // Otherwise the face is hidden only when self-connection is off and the block here is this
      // one; every other case defers to the parent.
      return !this.allowsSelfConnect && block == this
         ? false
         : super.shouldSideRender(new Object[]{world, pos, side});
   }
}
