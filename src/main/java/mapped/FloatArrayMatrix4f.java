/*
 * Builds an LWJGL Matrix4f either from a sixteen-element float array or as an all-zero matrix.
 */
package mapped;

import org.lwjgl.util.vector.Matrix4f;

public class FloatArrayMatrix4f extends Matrix4f {

   /**
    * Reads entries in the order m00, m01, m02, m03, m10 through m33, so values[4] fills m10. An
    * array shorter than sixteen throws ArrayIndexOutOfBoundsException.
    */
   public FloatArrayMatrix4f(float[] values) {
      this.m00 = values[0];
      this.m01 = values[1];
      final int[] cache = BlockVector.getCache();
      this.m02 = values[2];
      this.m03 = values[3];
      this.m10 = values[4];
      this.m11 = values[5];
      this.m12 = values[6];
      this.m13 = values[7];
      this.m20 = values[8];
      this.m21 = values[9];
      this.m22 = values[10];
      this.m23 = values[11];
      this.m30 = values[12];
      this.m31 = values[13];
      this.m32 = values[14];
      this.m33 = values[15];
      Entity.setTracked(!Entity.isClientSide());
   }

   public FloatArrayMatrix4f() {
      // Overwrites all sixteen entries with zero.
      this.m00 = this.m01 = this.m02 = this.m03 = this.m10 = this.m11 = this.m12 = this.m13 = this.m20 = this.m21 = this.m22 = this.m23 = this.m30 = this.m31 = this.m32 = this.m33 = 0.0F;
   }
}
