// Stand-in for the game engine's name registry; getNames is an obfuscation leftover whose result is unused.
package mapped;

public class Registry {
   private static final String[] NAMES = new String[0];

   public static String[] getNames() {
      return NAMES;
   }
}
