/*
 * Places a roughly circular disk of a configurable block around a position, but only when the
 * block there has the material compared against Modifier.PRESET_08. generate picks a size from the
 * Random in its argument array. It then replaces stone or sand in a five-block-tall column at each
 * column inside the circle. It returns false with no changes when the material check fails, and
 * true otherwise.
 */
package mapped;

import java.util.Random;

public class DiskFeature extends WorldFeature {

   private BlockState block;

   private int radius;

   public DiskFeature(BlockState block, int radius) {
      this.block = block;
      this.radius = radius;
   }

   @Override
   public boolean generate(Object[] params) {
      final World world = (World) params[0];
      final Random random = (Random) params[1];
      final BlockPos pos = (BlockPos) params[2];
      WorldFeature.getGlobalState();

      if (world.getBlockState(new Object[]{pos}).lookup(new Object[0]).getMaterial(new Object[0]) != Modifier.PRESET_08) {
         return false;
      } else {
         // The size ranges from 2 to radius - 1; for example radius 6 gives 2 to 5. radius must be
         // above 2 or nextInt throws.
         final int size = random.nextInt(this.radius - 2) + 2;

         int x = pos.getX(new Object[0]) - size;
         while (x <= pos.getX(new Object[0]) + size) {
            int z = pos.getZ(new Object[0]) - size;
            while (z <= pos.getZ(new Object[0]) + size) {
               final int dx = x - pos.getX(new Object[0]);
               final int dz = z - pos.getZ(new Object[0]);

               // The squared distance is compared to size squared. With size 3, offset (2,2) gives
               // 8 <= 9 and is filled.
               if (dx * dx + dz * dz <= size * size) {
                  // Covers y - 2 through y + 2, five layers, which is taller than the three-layer
                  // clay and grass variants.
                  int y = pos.getY(new Object[0]) - 2;
                  while (y <= pos.getY(new Object[0]) + 2) {
                     final BlockPos target = new BlockPos(x, y, z);
                     final BlockState found = world.getBlockState(new Object[]{target}).lookup(new Object[0]);

                     if (found == Blocks2.STONE || found == Blocks2.SAND) {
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
