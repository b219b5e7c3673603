// Stand-in for an obfuscation leftover: one static string slot that packets read and set for nothing.
package mapped;

public class StringPool {
   private static String current;

   public static String current() {
      return current;
   }

   public static String getCurrent() {
      return current;
   }

   public static String getPooled() {
      return current;
   }

   public static String next() {
      return current;
   }

   public static void set(String value) {
      current = value;
   }
}
