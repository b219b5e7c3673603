// Stand-in for the game engine's village lookup: asked for the nearest village around a position within a range; the stand-in knows no villages and remembers the last query.
package mapped;

public class LookHelper {
   public BlockPos lastPos;
   public int lastRange;

   /** setLookAt(pos, range): the nearest village (none in the stand-in). */
   public Object setLookAt(Object[] args) {
      this.lastPos = (BlockPos)args[0];
      this.lastRange = (Integer)args[1];
      return null;
   }
}
