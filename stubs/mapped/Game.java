// Stand-in for the game engine's Game.
package mapped;

public class Game {
   /** A counter value; its level is its count. getTable/snapshot/tick are static obfuscation leftovers over a plain table. */
   public static class TickCounter {
      private static int[] table = new int[0];
      private final int count;

      public TickCounter(int count) {
         this.count = count;
      }

      public int getCount(Object... args) {
         return this.count;
      }

      public int getLevel(Object... args) {
         return this.getCount(args);
      }

      public static int[] getTable() {
         return table;
      }

      public static int[] snapshot() {
         return table.clone();
      }

      public static int[] tick() {
         return table;
      }
   }

   // ---- ScheduledUpdateTask reads the game's flag table (an obfuscation leftover) ----
   public static final Game INSTANCE = new Game();
   private final int[] flags = new int[0];

   public int[] getFlags() {
      return this.flags;
   }
}
