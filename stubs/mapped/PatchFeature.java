// Stand-in for the game engine's feature of that name: puts a sand block on the position when it is air.
package mapped;

public class PatchFeature extends WorldFeature {
   @Override
   public boolean generate(Object... args) {
      World world = (World)args[0];
      BlockPos pos = (BlockPos)args[2];
      if (!world.isAir(pos)) {
         return false;
      }
      this.placeBlocks(world, pos, Blocks2.SAND.getDefaultState());
      return true;
   }
}
