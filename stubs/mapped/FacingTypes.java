// Stand-in for the game engine's game-mode holder: Facing is the game mode (id-keyed), also used as a toast kind.
package mapped;

public class FacingTypes {
   public enum Facing {
      NOT_SET(-1), SURVIVAL(0), CREATIVE(1), ADVENTURE(2), SPECTATOR(3);

      private final int id;

      Facing(int id) {
         this.id = id;
      }

      public int getId(Object... args) {
         return this.id;
      }

      /** args[0]: the id; SURVIVAL if none has it. */
      public static Facing byId(Object[] args) {
         int id = ((Number)args[0]).intValue();
         for (Facing f : values()) {
            if (f.id == id) {
               return f;
            }
         }
         return SURVIVAL;
      }
   }
}
