// Stand-in for the game engine's view of the chunk holding a position: its bounds and the column's top.
package mapped;

public class ChunkView {
   private final World world;
   private final BlockPos pos;

   public ChunkView(World world, BlockPos pos) {
      this.world = world;
      this.pos = pos;
   }

   /** contains(pos): pos lies in this 16x16 chunk and inside the world's height. */
   public boolean contains(Object[] args) {
      BlockPos p = (BlockPos)args[0];
      return p.getX() >> 4 == this.pos.getX() >> 4 && p.getZ() >> 4 == this.pos.getZ() >> 4 && World.isValidPos(p);
   }

   /** The position above the highest block of the viewed column. */
   public BlockPos getTopPosition(Object... args) {
      return this.world.getTopPosition(this.pos);
   }

   public int getY(Object... args) {
      return this.getTopPosition().getY();
   }
}
