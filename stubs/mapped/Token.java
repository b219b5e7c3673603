// Stand-in for an obfuscation leftover: a token string the code reads and keeps.
package mapped;

public class Token {
   private static String current;

   public static String current() {
      return current;
   }
}
