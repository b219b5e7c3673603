// Stand-in for the game engine's tick counter (obfuscation leftovers call it as statics).
package mapped;

public class TickCounter {
   // Obfuscation leftovers called as statics (Physics): a plain counter.
   private static int count;

   public static int getCount() {
      return count;
   }

   public static void setCount(int value) {
      count = value;
   }

   public static int tick() {
      return ++count;
   }
}
