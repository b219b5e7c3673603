/*
 * Chooses which cells of a SliceSource to visit. When a maximum distance below the render range is
 * set, a CellCursor walks a line through the entity's cell along a direction built from yaw and
 * pitch. Otherwise every cell is returned in array order.
 */
package mapped;

import java.util.Arrays;
import java.util.Iterator;

public class RayCellIterator {
   public static Iterator traverseRay(Object[] args) {
      Renderer3 renderer = (Renderer3) args[0];
      double partialTicks = (Double) args[1];
      Entity entity = (Entity) args[2];
      int renderDistance = (Integer) args[3];
      SliceSource source = (SliceSource) args[4];
      float maxDistance = Constants.getMaxDistance(new Object[0]);
      // With renderDistance 8 the limit is 112, so a maxDistance of 0, or of 112 and above, falls
      // back to all cells.
      if (maxDistance > 0.0F && maxDistance < (float)((renderDistance - 1) * 16)) {
         // A maxDistance of 40 gives floor(2.5) + 1 = 3 steps.
         int steps = MathHelper.floorFloat(new Object[]{maxDistance / 16.0F}) + 1;
         float yaw = renderer.getYaw(new Object[]{(float) partialTicks});
         float pitch = Constants.pitch * (float) (Math.PI / 180.0);
         if (yaw > (float) (Math.PI / 2) && yaw < 4.712389F) {
            yaw += (float) Math.PI;
         }

         float dirX = -MathHelper.sin(new Object[]{yaw});
         float dirY = MathHelper.cos(new Object[]{yaw}) * MathHelper.cos(new Object[]{pitch});
         float dirZ = -MathHelper.cos(new Object[]{yaw}) * MathHelper.sin(new Object[]{pitch});
         // Shifting right by 4 turns block coordinates into 16-block cell coordinates and rounds
         // toward negative infinity; x 37 gives 2 and x -1 gives -1.
         BlockPos origin = new BlockPos(
            MathHelper.floor(new Object[]{entity.x}) >> 4,
            MathHelper.floor(new Object[]{entity.y}) >> 4,
            MathHelper.floor(new Object[]{entity.z}) >> 4
         );
         // The start lies steps cells behind the origin along the direction, and the end lies
         // renderDistance cells ahead of it.
         BlockPos start = origin.offset(
            new Object[]{(double) (-dirX * steps), (double) (-dirY * steps), (double) (-dirZ * steps)}
         );
         BlockPos end = origin.offset(
            new Object[]{(double) (dirX * renderDistance), (double) (dirY * renderDistance), (double) (dirZ * renderDistance)}
         );
         return new CellCursor(source, start, end, steps, steps);
      } else {
         return Arrays.asList(source.cells).iterator();
      }
   }
}
