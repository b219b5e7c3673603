// Stand-in for the game engine's world settings a server world is made with: seed and world type.
package mapped;

public class Settings {
   public final long seed;
   public final Tier type;

   public Settings(long seed, Tier type) {
      this.seed = seed;
      this.type = type;
   }
}
