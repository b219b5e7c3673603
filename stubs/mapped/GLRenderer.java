// Stand-in for the client's 2D shape renderer: with no GL context it keeps the last shape asked for (name, arguments and the transform it was drawn under) and counts the draws.
package mapped;

public class GLRenderer {
   public static String lastShape;
   public static Object[] lastArgs;
   public static int draws;
   public static org.lwjgl.util.vector.Matrix4f lastTransform;

   private static void record(String shape, Object[] args) {
      lastShape = shape;
      lastArgs = args;
      lastTransform = new org.lwjgl.util.vector.Matrix4f(GlState.modelView);
      draws++;
   }

   /** args: x, y, width, height, colour (ints). */
   public static void drawRect(Object[] args) {
      record("rect", args);
   }

   public static void fillRect(Object[] args) {
      record("rect", args);
   }

   /** args: x, y, width, height, radius, colour. */
   public static void drawRoundedRect(Object[] args) {
      record("roundRect", args);
   }

   public static void drawRoundRect(Object[] args) {
      drawRoundedRect(args);
   }

   public static void drawQuad(Object[] args) {
      drawRoundedRect(args);
   }

   /** args: x, y, left, top, right, bottom; whether the point lies inside (edges included). */
   public static boolean isInside(Object[] args) {
      double x = ((Number)args[0]).doubleValue();
      double y = ((Number)args[1]).doubleValue();
      return x >= ((Number)args[2]).doubleValue() && y >= ((Number)args[3]).doubleValue()
         && x <= ((Number)args[4]).doubleValue() && y <= ((Number)args[5]).doubleValue();
   }
}
