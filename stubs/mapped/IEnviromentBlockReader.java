// Stand-in for the game engine's block view used while rendering: the world it reads blocks from.
package mapped;

public class IEnviromentBlockReader {
   public final World world;

   public IEnviromentBlockReader(World world) {
      this.world = world;
   }
}
