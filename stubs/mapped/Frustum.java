// Stand-in for the game engine's frustum planes holder: the matrices, their product and six planes (a, b, c, d); contains tests a box against them.
package mapped;

public class Frustum {
   public final float[][] frustum = new float[6][4];
   public final float[] projection = new float[16];
   public final float[] modelview = new float[16];
   public final float[] clipping = new float[16];

   /** A leftover token string the calculator reads; nothing sets it. */
   private static String token;

   public static String getToken() {
      return token;
   }

   /** minX, minY, minZ, maxX, maxY, maxZ: false only when the box lies wholly behind one plane. */
   public boolean contains(Object[] args) {
      double[] b = new double[6];
      for (int i = 0; i < 6; i++) b[i] = ((Number) args[i]).doubleValue();
      for (float[] p : this.frustum) {
         boolean anyInside = false;
         for (int corner = 0; corner < 8 && !anyInside; corner++) {
            double x = b[(corner & 1) == 0 ? 0 : 3], y = b[(corner & 2) == 0 ? 1 : 4], z = b[(corner & 4) == 0 ? 2 : 5];
            anyInside = p[0] * x + p[1] * y + p[2] * z + p[3] > 0.0;
         }
         if (!anyInside) return false;
      }
      return true;
   }
}
