// Stand-in for the game engine's chat-visibility holder: Mode is sent as its id.
package mapped;

public class ModeHolder {
   public enum Mode {
      FULL, SYSTEM, HIDDEN;

      public int getId(Object... args) {
         return this.ordinal();
      }

      public static Mode fromId(Object[] args) {
         return values()[Math.floorMod(((Number)args[0]).intValue(), values().length)];
      }
   }
}
