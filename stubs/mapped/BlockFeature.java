// Stand-in for the game engine's single-block feature: puts its state on an air position above grass or dirt.
package mapped;

public class BlockFeature extends WorldFeature {
   private final DataSource2 state;

   public BlockFeature(DataSource2 state) {
      this.state = state;
   }

   @Override
   public boolean generate(Object... args) {
      World world = (World)args[0];
      BlockPos pos = (BlockPos)args[2];
      BlockState below = world.getBlockState(pos.down()).lookup(new Object[0]);
      if (!world.isAir(pos) || (below != Blocks2.GRASS && below != Blocks2.DIRT)) {
         return false;
      }
      this.placeBlocks(world, pos, this.state);
      return true;
   }
}
