// Stand-in for the game engine's render-chunk grid: the 16-block cells, by their chunk coordinates.
package mapped;

public class SliceSource {
   public BlockPos[] cells;

   public SliceSource(BlockPos... cells) {
      this.cells = cells;
   }
}
