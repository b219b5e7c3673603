// Stand-in for the game engine's entity a decorator spawns once at the origin chunk.
package mapped;

public class SpawnEntity extends Entity {
   public SpawnEntity(World world) {
      super(world);
   }

   /** spawnAt(x, y, z, yaw, pitch): its position and rotation. */
   public void spawnAt(Object[] args) {
      this.setPositionAndRotation(args);
   }
}
