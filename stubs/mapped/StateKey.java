// Stand-in for the game engine's dimension key: the suffix its saved data names carry.
package mapped;

public class StateKey {
   public final String suffix;

   public StateKey(String suffix) {
      this.suffix = suffix;
   }
}
