// Stand-in for the game engine's server world.
package mapped;

public class ServerWorld extends TaskWorld {
   public ServerWorld(long seed) {
      super(seed);
   }
}
