/*
 * Converts a rectangle given in scaled GUI units into an OpenGL scissor box in pixels by
 * multiplying by the resolution's scale factor.
 */
package mapped;

import org.lwjgl.opengl.GL11;

public final class ScissorUtil {
   private ScissorUtil() {
   }

   public static void applyScissor(Object[] args) {
      ScaledResolution resolution = (ScaledResolution)args[0];
      float x = (Float)args[1];
      double y = (Double)args[2];
      float width = (Float)args[3];
      float height = (Float)args[4];
      // Example: with scale 2, scaled height 270, x 10, y 20, width 100 and height 50, the box is
      // x 20, y (270-70)*2 = 400, width 200 and height 100.
      float right = x + width;
      float bottom = (float)(y + height);
      int scale = resolution.getScaleFactor(new Object[0]);
      String[] tokens = GlStateHelper.getTokens();
      // GL scissor coordinates start at the bottom-left corner, so the y axis is flipped
      GL11.glScissor(
         (int)(x * (float)scale),
         (int)(((float)resolution.getScaledHeight(new Object[0]) - bottom) * (float)scale),
         (int)((right - x) * (float)scale),
         (int)(((double)bottom - y) * (double)scale)
      );
      Entity.setFlag(!Entity.isFlagSet());
   }

   public static void applyScissorDouble(Object[] args) {
      ScaledResolution resolution = (ScaledResolution)args[0];
      double x = (Double)args[1];
      double y = (Double)args[2];
      double width = (Double)args[3];
      double height = (Double)args[4];
      // y stays a double while x, width and height are narrowed to float, matching the argument
      // types applyScissor unpacks.
      applyScissor(new Object[]{resolution, (float)x, y, (float)width, (float)height});
   }
}
