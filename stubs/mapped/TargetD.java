// Stand-in for the game engine's creature kind a biome spawn list names: a plain entity that chunk population spawns.
package mapped;

public class TargetD extends Entity {
   public TargetD(World world) {
      super(world);
   }
}
