// Stand-in for the game engine's chunk data writer: builds the section index list and records each chunk written.
package mapped;

import java.util.ArrayList;
import java.util.List;

public class PacketCodec2 {
   /** Every chunk written: origin, indices, width, height, sky light, full. */
   public static final List<Object[]> WRITTEN = new ArrayList<>();

   /** args: count, fill. An index list of count entries, each fill. */
   public static int[] buildIndices(Object[] args) {
      int[] indices = new int[((Number)args[0]).intValue()];
      java.util.Arrays.fill(indices, ((Number)args[1]).intValue());
      return indices;
   }

   public static void writeChunk(Object[] args) {
      WRITTEN.add(args.clone());
   }
}
