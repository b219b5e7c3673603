/*
 * Wraps one vertex buffer object for data in a given Atlas2 format. The constructor obtains a
 * buffer id through ResultProvider. upload binds the buffer, sends a ByteBuffer with a fixed usage
 * value, unbinds, and records the vertex count. draw issues glDrawArrays for that count without
 * binding the buffer itself, and delete releases the id once.
 */
package mapped;

import java.nio.ByteBuffer;

import org.lwjgl.opengl.GL11;

public class VertexBuffer {

   private int bufferId;

   private final Atlas2 format;

   private int vertexCount;

   private static final long magicKey = 0x2a57dfc1cb24a01aL ^ 0x2cff9878cb2428feL;

   public VertexBuffer(Atlas2 format) {
      this.format = format;
      this.bufferId = ResultProvider.genBuffers(new Object[0]);
   }

   public void bind(Object[] params) {
      final int target = ResultProvider.bufferTarget;
      final int id = this.bufferId;
      ResultProvider.bindBuffer(new Object[]{target, id});
   }

   public void upload(Object[] params) {
      final ByteBuffer buffer = (ByteBuffer) params[0];
      this.bind(new Object[0]);
      final int target = ResultProvider.bufferTarget;
      final ByteBuffer data = buffer;
      final int usage = (int) magicKey;
      ResultProvider.bufferData(new Object[]{target, data, usage});
      this.unbind(new Object[0]);
      // Integer division drops any partial vertex. For example, a 960-byte buffer with stride 24
      // gives 40 vertices.
      this.vertexCount = buffer.limit() / this.format.getStride(new Object[0]);
   }

   public void draw(Object[] params) {
      final int mode = ((Integer) params[0]).intValue();
      // Draws from vertex 0 and uses the count from the last upload, or 0 before any upload.
      GL11.glDrawArrays(mode, 0, this.vertexCount);
   }

   public void unbind(Object[] params) {
      final int target = ResultProvider.bufferTarget;
      ResultProvider.bindBuffer(new Object[]{target, 0});
   }

   public void delete(Object[] params) {
      if (this.bufferId >= 0) {
         final int id = this.bufferId;
         ResultProvider.deleteBuffers(new Object[]{id});
         // Setting -1 makes later delete calls do nothing.
         this.bufferId = -1;
      }
   }
}
