// Stand-in for the engine's shared flag table: flags() is a static obfuscation leftover over a plain array.
package mapped;

public class FlagTable {
   private static boolean[] flags = new boolean[0];

   /** Obfuscation leftover: the shared flag table. */
   public static boolean[] flags() {
      return flags;
   }
}
