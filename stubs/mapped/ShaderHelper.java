// Stand-in for the game engine's shader helper: checkGlError has no GL to ask here, so it records the last check's name only.
package mapped;

public class ShaderHelper {
   public static String lastChecked;

   public static void checkGlError(Object[] args) {
      lastChecked = String.valueOf(args[0]);
   }
}
