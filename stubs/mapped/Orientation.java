// Stand-in for the game engine's orientation holder: Facing (id-keyed horizontal facing) and Direction (six faces).
package mapped;

public class Orientation {
   public enum Facing {
      SOUTH, WEST, NORTH, EAST;

      public int getId(Object... args) {
         return this.ordinal();
      }

      public static Facing fromId(Object[] args) {
         // Negative ids wrap by floorMod, so -1 gives EAST; the engine takes the absolute
         // remainder, giving WEST.
         return values()[Math.floorMod(((Number)args[0]).intValue(), 4)];
      }
   }

   public enum Direction {
      DOWN, UP, NORTH, SOUTH, WEST, EAST
   }
}
