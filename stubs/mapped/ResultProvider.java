// Stand-in for the game engine's GL helper: buffer ids from a counter, the bound buffer and each buffer's uploaded size, and the lightmap coordinates, all kept in plain fields (no GL).
package mapped;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

public class ResultProvider {
   public static final int bufferTarget = 34962;
   public static final int lightmapTexture = 33985;
   public static float lightmapX, lightmapY;
   public static int boundBuffer;
   public static final Map<Integer, Integer> bufferSizes = new HashMap<>();
   private static int nextBuffer = 1;

   public static int genBuffers(Object[] args) {
      int id = nextBuffer++;
      bufferSizes.put(id, 0);
      return id;
   }

   public static void bindBuffer(Object[] args) {
      boundBuffer = ((Number) args[1]).intValue();
   }

   /** target, data, usage: the bound buffer takes the data's size. */
   public static void bufferData(Object[] args) {
      bufferSizes.put(boundBuffer, ((ByteBuffer) args[1]).remaining());
   }

   public static void deleteBuffers(Object[] args) {
      bufferSizes.remove(((Number) args[0]).intValue());
   }

   /** texture unit, x, y. */
   public static void setLightmap(Object[] args) {
      lightmapX = ((Number) args[1]).floatValue();
      lightmapY = ((Number) args[2]).floatValue();
   }

   public static Result getResult(Object[] args) {
      return Result.NONE;
   }
}
