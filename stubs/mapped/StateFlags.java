// Stand-in for an obfuscation leftover: a static ready flag the code reads, and a require that records what it was given.
package mapped;

public class StateFlags {
   private static boolean ready;
   public static boolean lastRequired;

   public static boolean isReady() {
      return ready;
   }

   public static void setReady(boolean value) {
      ready = value;
   }

   public static void require(boolean value) {
      lastRequired = value;
   }
}
