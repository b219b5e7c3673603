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

   // ---- the village data of a world, saved under a name made from the dimension's key ----
   /** The world these villages belong to. */
   public World host;

   public LookHelper() {
   }

   public LookHelper(World host) {
      this.host = host;
   }

   public void setHost(Object[] args) {
      this.host = (World)args[0];
   }

   /** nameOf(key): the name the village data is saved under for the dimension key. */
   public static String nameOf(Object[] args) {
      StateKey key = (StateKey)args[0];
      return "villages" + key.suffix;
   }
}
