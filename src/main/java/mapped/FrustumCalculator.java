package mapped;

import java.nio.FloatBuffer;

public class FrustumCalculator extends Frustum {
   /**
    * There is a single shared instance, so every caller of getFrustum gets the same object,
    * overwritten by the next call.
    */
   private static FrustumCalculator instance = new FrustumCalculator();
   private FloatBuffer projectionBuffer = DisplayListAllocator.allocateBuffer(16);
   private FloatBuffer modelViewBuffer = DisplayListAllocator.allocateBuffer(16);
   private FloatBuffer tempBuffer = DisplayListAllocator.allocateBuffer(16);

   public static Frustum getFrustum(Object... args) {
      instance.recompute();
      return instance;
   }

   private void normalizePlane(float[] plane) {
      // Dividing all four terms by the normal's length turns plane[3] into a distance. For
      // example, (0,3,4,10) has length 5 and becomes (0,0.6,0.8,2). A zero-length normal gives NaN
      // or infinite terms.
      float lengthSquared = plane[0] * plane[0] + plane[1] * plane[1] + plane[2] * plane[2];
      float length = MathHelper.sqrt(lengthSquared);
      plane[0] /= length;
      plane[1] /= length;
      plane[2] /= length;
      plane[3] /= length;
   }

   public void recompute() {
      // Clearing resets the position to 0, so the GL queries fill each buffer from the start.
      this.projectionBuffer.clear();
      this.modelViewBuffer.clear();
      this.tempBuffer.clear();
      // Reads the current projection (2983) and modelview (2982) matrices from GL, so this must
      // run on the thread that owns the GL context, after the camera is set up.
      GlState.getFloatv(2983, this.projectionBuffer);
      GlState.getFloatv(2982, this.modelViewBuffer);
      float[] proj = this.projection;
      float[] view = this.modelview;
      String token = Frustum.getToken();
      // If the query does not advance the position, flip alone would set the limit to 0. limit(16)
      // makes get read all 16 floats, so the target arrays must hold 16 entries.
      this.projectionBuffer.flip().limit(16);
      String savedToken = token;
      this.projectionBuffer.get(proj);
      this.modelViewBuffer.flip().limit(16);
      this.modelViewBuffer.get(view);
      // clipping is the modelview times projection product in column-major layout. Entries 3, 7,
      // 11 and 15 form its fourth row.
      this.clipping[0] = view[0] * proj[0] + view[1] * proj[4] + view[2] * proj[8] + view[3] * proj[12];
      this.clipping[1] = view[0] * proj[1] + view[1] * proj[5] + view[2] * proj[9] + view[3] * proj[13];
      this.clipping[2] = view[0] * proj[2] + view[1] * proj[6] + view[2] * proj[10] + view[3] * proj[14];
      this.clipping[3] = view[0] * proj[3] + view[1] * proj[7] + view[2] * proj[11] + view[3] * proj[15];
      this.clipping[4] = view[4] * proj[0] + view[5] * proj[4] + view[6] * proj[8] + view[7] * proj[12];
      this.clipping[5] = view[4] * proj[1] + view[5] * proj[5] + view[6] * proj[9] + view[7] * proj[13];
      this.clipping[6] = view[4] * proj[2] + view[5] * proj[6] + view[6] * proj[10] + view[7] * proj[14];
      this.clipping[7] = view[4] * proj[3] + view[5] * proj[7] + view[6] * proj[11] + view[7] * proj[15];
      this.clipping[8] = view[8] * proj[0] + view[9] * proj[4] + view[10] * proj[8] + view[11] * proj[12];
      this.clipping[9] = view[8] * proj[1] + view[9] * proj[5] + view[10] * proj[9] + view[11] * proj[13];
      this.clipping[10] = view[8] * proj[2] + view[9] * proj[6] + view[10] * proj[10] + view[11] * proj[14];
      this.clipping[11] = view[8] * proj[3] + view[9] * proj[7] + view[10] * proj[11] + view[11] * proj[15];
      this.clipping[12] = view[12] * proj[0] + view[13] * proj[4] + view[14] * proj[8] + view[15] * proj[12];
      this.clipping[13] = view[12] * proj[1] + view[13] * proj[5] + view[14] * proj[9] + view[15] * proj[13];
      this.clipping[14] = view[12] * proj[2] + view[13] * proj[6] + view[14] * proj[10] + view[15] * proj[14];
      this.clipping[15] = view[12] * proj[3] + view[13] * proj[7] + view[14] * proj[11] + view[15] * proj[15];
      float[] plane = this.frustum[0];
      // Each plane is the fourth row plus or minus another row. Planes 0 and 1 use the first row,
      // 2 and 3 the second, and 4 and 5 the third. They are stored in this index order.
      plane[0] = this.clipping[3] - this.clipping[0];
      plane[1] = this.clipping[7] - this.clipping[4];
      plane[2] = this.clipping[11] - this.clipping[8];
      plane[3] = this.clipping[15] - this.clipping[12];
      this.normalizePlane(plane);
      plane = this.frustum[1];
      plane[0] = this.clipping[3] + this.clipping[0];
      plane[1] = this.clipping[7] + this.clipping[4];
      plane[2] = this.clipping[11] + this.clipping[8];
      plane[3] = this.clipping[15] + this.clipping[12];
      this.normalizePlane(plane);
      plane = this.frustum[2];
      plane[0] = this.clipping[3] + this.clipping[1];
      plane[1] = this.clipping[7] + this.clipping[5];
      plane[2] = this.clipping[11] + this.clipping[9];
      plane[3] = this.clipping[15] + this.clipping[13];
      this.normalizePlane(plane);
      plane = this.frustum[3];
      plane[0] = this.clipping[3] - this.clipping[1];
      plane[1] = this.clipping[7] - this.clipping[5];
      plane[2] = this.clipping[11] - this.clipping[9];
      plane[3] = this.clipping[15] - this.clipping[13];
      this.normalizePlane(plane);
      plane = this.frustum[4];
      plane[0] = this.clipping[3] - this.clipping[2];
      plane[1] = this.clipping[7] - this.clipping[6];
      plane[2] = this.clipping[11] - this.clipping[10];
      plane[3] = this.clipping[15] - this.clipping[14];
      this.normalizePlane(plane);
      plane = this.frustum[5];
      plane[0] = this.clipping[3] + this.clipping[2];
      plane[1] = this.clipping[7] + this.clipping[6];
      plane[2] = this.clipping[11] + this.clipping[10];
      plane[3] = this.clipping[15] + this.clipping[14];
      this.normalizePlane(plane);
      Entity.setPaused(!Entity.isPaused());
   }
}
