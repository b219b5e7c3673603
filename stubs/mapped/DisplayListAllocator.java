// Stand-in for the game engine's GL allocation helper: display-list ids come from a counter (no GL), buffers are plain direct NIO buffers.
package mapped;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

public class DisplayListAllocator {
   private static int nextList = 1;

   /** count: reserves count consecutive list ids and returns the first. */
   public static synchronized int allocate(Object[] args) {
      int first = nextList;
      nextList += ((Number) args[0]).intValue();
      return first;
   }

   public static void release(Object[] args) {
   }

   public static FloatBuffer allocateBuffer(int floats) {
      return ByteBuffer.allocateDirect(floats * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
   }
}
