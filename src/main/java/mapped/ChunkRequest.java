/*
 * Writes itself on construction: indices from 1 and -1 plus a fresh createState value go to
 * PacketCodec2.writeChunk with fixed flags.
 */
package mapped;

public class ChunkRequest extends PacketBase {
   public ChunkRequest() {
      Request request = null;
      this.write(new Object[]{request});
   }

   @Override
   public void write(Object[] args) {
      Request request = (Request)args[0];
      int[] indices = PacketCodec2.buildIndices(new Object[]{1, -1});
      Vec3i state = this.createState(new Object[0]);
      PacketCodec2.writeChunk(new Object[]{state, indices, 1, 1, false, false});
   }
}
