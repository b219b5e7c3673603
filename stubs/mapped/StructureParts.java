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
   }
}
