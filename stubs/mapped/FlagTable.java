// Stand-in for the game engine's FlagTable.
package mapped;

public class FlagTable {
   private static boolean[] flags = new boolean[0];

   /** Obfuscation leftover: the shared flag table. (added by resource) */
   public static boolean[] flags() {
      return flags;
   }
}
