// Stand-in for the game engine's large tree feature: a trunk of wood between a base and a random extra height.
package mapped;

import java.util.Random;

public class RandomTreeFeature extends AbstractTreeFeature {
   protected final int baseHeight;
   protected final int extraHeight;
   protected final DataSource2 wood;
   protected final DataSource2 leaves;

   public RandomTreeFeature(boolean notify, int baseHeight, int extraHeight, DataSource2 wood, DataSource2 leaves) {
      super(notify);
      this.baseHeight = baseHeight;
      this.extraHeight = extraHeight;
      this.wood = wood;
      this.leaves = leaves;
   }

   /** Grows a trunk on dirt or grass, where every trunk position may be replaced; a leaf block tops it. */
   @Override
   public boolean generate(Object... args) {
      World world = (World)args[0];
      Random random = (Random)args[1];
      BlockPos pos = (BlockPos)args[2];
      int height = this.baseHeight + (this.extraHeight > 0 ? random.nextInt(this.extraHeight) : 0);
      BlockState below = world.getBlockState(pos.down()).lookup(new Object[0]);
      if ((below != Blocks2.GRASS && below != Blocks2.DIRT) || pos.getY() + height + 1 > World.MAX_Y) {
         return false;
      }
      for (int i = 0; i <= height; i++) {
         if (!this.isReplaceable(world.getBlockState(pos.up(i)).lookup(new Object[0]))) {
            return false;
         }
      }
      this.placeIfNotBase(world, pos.down());
      for (int i = 0; i < height; i++) {
         this.placeBlocks(world, pos.up(i), this.wood);
      }
      // One leaf block only; the game's trees lay a canopy of leaves.
      this.placeBlocks(world, pos.up(height), this.leaves);
      return true;
   }
}
