// Stand-in for the game engine's display platform: this run has no window, so it is headless and not active; rectangles are handed to the 2D renderer.
package mapped;

public class Platform {
   public static boolean headless = true;

   public static boolean isHeadless() {
      return headless;
   }

   public static boolean isActive() {
      return !headless;
   }

   /** args: left, top, right, bottom, colour. */
   public static void drawRect(Object[] args) {
      GLRenderer.drawRect(args);
   }
}
