// Stand-in for the game engine's structure start: its pieces and the box around them.
package mapped;

import java.util.LinkedList;
import java.util.Random;

public class StructureBase {
   protected final LinkedList pieces = new LinkedList();
   protected int chunkX;
   protected int chunkZ;
   /** minX, minY, minZ, maxX, maxY, maxZ of all pieces, after buildLayout. */
   public int[] bounds;

   public StructureBase() {
   }

   public StructureBase(int chunkX, int chunkZ) {
      this.chunkX = chunkX;
      this.chunkZ = chunkZ;
   }

   /** The box around every piece. */
   protected void buildLayout(Object[] args) {
      this.bounds = new int[]{Integer.MAX_VALUE, Integer.MAX_VALUE, Integer.MAX_VALUE, Integer.MIN_VALUE, Integer.MIN_VALUE, Integer.MIN_VALUE};
      for (Object o : this.pieces) {
         int[] b = ((StructureParts.Room)o).bounds;
         for (int i = 0; i < 3; i++) {
            this.bounds[i] = Math.min(this.bounds[i], b[i]);
            this.bounds[i + 3] = Math.max(this.bounds[i + 3], b[i + 3]);
         }
      }
   }

   /** fillTerrain(world, random, margin): moves everything down so its top lies margin blocks below sea level (63). */
   protected void fillTerrain(Object[] args) {
      Random random = (Random)args[1];
      int margin = (Integer)args[2];
      int height = this.bounds[4] - this.bounds[1] + 1;
      int top = 63 - margin;
      // The engine starts at height + 1 and keeps that for tall boxes. This stub gives tall boxes
      // 63 - margin instead.
      if (height < top) {
         top = height + random.nextInt(top - height);
      }
      int dy = top - this.bounds[4];
      this.bounds[1] += dy;
      this.bounds[4] += dy;
      for (Object o : this.pieces) {
         int[] b = ((StructureParts.Room)o).bounds;
         b[1] += dy;
         b[4] += dy;
      }
   }

   /** build(world): every piece built into the world. */
   public void build(World world) {
      for (Object o : this.pieces) {
         ((StructureParts.Room)o).build(world);
      }
   }
}
