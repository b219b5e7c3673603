// Stand-in for the game engine's obfuscation string table: a static lookup the code reads and drops.
package mapped;

public class StringTable {
   private static String[] entries = new String[0];

   public static String[] entries() {
      return entries;
   }
}
