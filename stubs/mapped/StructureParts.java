// Stand-in for the game engine's structure pieces.
package mapped;

import java.util.Random;

public class StructureParts {
   /** A 5x5x5 room piece. */
   public static class Room {
      public final int depth;
      public final int[] bounds;

      public Room(int depth, Random random, int x, int z) {
         this.depth = depth;
         this.bounds = new int[]{x, 64, z, x + 4, 68, z + 4};
      }

      /** generate(start, pieces, random): adds the pieces this one leads to; a room leads nowhere. */
      public void generate(Object[] args) {
      }

      /** build(world): stone brick walls, floor and ceiling around air. */
      public void build(World world) {
         // This fills the whole room. Engine pieces build only inside the chunk box they are
         // given.
         for (int x = this.bounds[0]; x <= this.bounds[3]; x++) {
            for (int y = this.bounds[1]; y <= this.bounds[4]; y++) {
               for (int z = this.bounds[2]; z <= this.bounds[5]; z++) {
                  boolean wall = x == this.bounds[0] || x == this.bounds[3] || y == this.bounds[1] || y == this.bounds[4] || z == this.bounds[2] || z == this.bounds[5];
                  world.setBlockState(new BlockPos(x, y, z), (wall ? Blocks2.STONEBRICK : Blocks2.AIR).getDefaultState(), 2);
               }
            }
         }
      }
   }
}
