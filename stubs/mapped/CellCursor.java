// Stand-in for the game engine's cell walk along the view ray: the source's cells inside the box from start to end (grown by the two margins), nearest to the start first.
package mapped;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public class CellCursor implements Iterator<BlockPos> {
   private final Iterator<BlockPos> cells;

   public CellCursor(SliceSource source, BlockPos start, BlockPos end, int startMargin, int endMargin) {
      int margin = Math.max(startMargin, endMargin);
      int minX = Math.min(start.getX(), end.getX()) - margin, maxX = Math.max(start.getX(), end.getX()) + margin;
      int minY = Math.min(start.getY(), end.getY()) - margin, maxY = Math.max(start.getY(), end.getY()) + margin;
      int minZ = Math.min(start.getZ(), end.getZ()) - margin, maxZ = Math.max(start.getZ(), end.getZ()) + margin;
      List<BlockPos> inside = new ArrayList<>();
      for (BlockPos cell : source.cells) {
         if (cell.getX() >= minX && cell.getX() <= maxX && cell.getY() >= minY && cell.getY() <= maxY && cell.getZ() >= minZ && cell.getZ() <= maxZ) {
            inside.add(cell);
         }
      }
      inside.sort(Comparator.comparingDouble(c -> Math.pow(c.getX() - start.getX(), 2) + Math.pow(c.getY() - start.getY(), 2) + Math.pow(c.getZ() - start.getZ(), 2)));
      this.cells = inside.iterator();
   }

   @Override
   public boolean hasNext() {
      return this.cells.hasNext();
   }

   @Override
   public BlockPos next() {
      return this.cells.next();
   }
}
