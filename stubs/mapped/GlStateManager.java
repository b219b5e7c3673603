// Stand-in for the game engine's cached GL state: the current colour, kept without a GL context.
package mapped;

public class GlStateManager {
   public static final float[] color = {1.0F, 1.0F, 1.0F, 1.0F};

   /** args: red, green, blue, alpha. */
   public static void color(Object[] args) {
      for (int i = 0; i < 4; i++) {
         color[i] = (Float)args[i];
      }
   }
}
