// Stand-in for the game engine's feature of that name: puts one block (a vine here) on the position when it is air.
package mapped;

public class ClusterFeature extends WorldFeature {
   private final BlockState block;

   public ClusterFeature() {
      this(Blocks2.VINE);
   }

   protected ClusterFeature(BlockState block) {
      this.block = block;
   }

   @Override
   public boolean generate(Object... args) {
      World world = (World)args[0];
      BlockPos pos = (BlockPos)args[2];
      if (!world.isAir(pos)) {
         return false;
      }
      this.placeBlocks(world, pos, this.block.getDefaultState());
      return true;
   }
}
