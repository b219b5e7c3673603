/*
 * Places a roughly circular disk of grass blocks where dirt lies. generate first steps the
 * position down one block when isAreaLoaded reports true for it and its y is above 2. It then
 * requires dirt at the resulting position and replaces stone, dirt or gravel in three-block-tall
 * columns inside a circle of random size. It returns false with no changes when that position is
 * not dirt, and true otherwise.
 */
package mapped;

import java.util.Random;

public class GrassDiskFeature extends WorldFeature {

   private BlockState block = Blocks2.GRASS_BLOCK;

   private int radius;

   public GrassDiskFeature(int radius) {
      this.radius = radius;
   }

   @Override
   public boolean generate(Object[] params) {
      final World world = (World) params[0];
      final Random random = (Random) params[1];
      BlockPos pos = (BlockPos) params[2];
      WorldFeature.getMaxHeight();

      // The y > 2 test keeps the lowered position at y 2 or above. The dirt check and the circle
      // centre both use the lowered position.
      if (world.isAreaLoaded(new Object[]{pos}) && pos.getY(new Object[0]) > 2) {
         pos = pos.down(new Object[0]);
      }
      if (world.getBlockState(new Object[]{pos}).lookup(new Object[0]) != Blocks2.DIRT) {
         return false;
      } else {
         // The size ranges from 2 to radius - 1, and radius must exceed 2 for nextInt to accept
         // the bound.
         final int size = random.nextInt(this.radius - 2) + 2;

         int x = pos.getX(new Object[0]) - size;
         while (x <= pos.getX(new Object[0]) + size) {
            int z = pos.getZ(new Object[0]) - size;
            while (z <= pos.getZ(new Object[0]) + size) {
               final int dx = x - pos.getX(new Object[0]);
               final int dz = z - pos.getZ(new Object[0]);

               if (dx * dx + dz * dz <= size * size) {
                  int y = pos.getY(new Object[0]) - 1;
                  while (y <= pos.getY(new Object[0]) + 1) {
                     final BlockPos target = new BlockPos(x, y, z);
                     final BlockState found = world.getBlockState(new Object[]{target}).lookup(new Object[0]);

                     // Gravel is replaced as well as stone and dirt; other blocks in the circle,
                     // including existing grass, stay untouched.
                     if (found == Blocks2.STONE || found == Blocks2.DIRT || found == Blocks2.GRAVEL) {
                        world.setBlockState(new Object[]{target, this.block.getDataSource(new Object[0]), 2});
                     }
                     y++;
                  }
               }
               z++;
            }
            x++;
         }

         return true;
      }
   }
}
