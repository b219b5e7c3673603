// Stand-in for the game engine's primed-fuse entity: an entity with a countdown in ticks.
package mapped;

public class CountdownEntity extends Entity {
   public int countdown = 80;

   public CountdownEntity(World world) {
      super(world);
   }

   /** Full brightness: the stand-in world has no light levels. */
   public float getBrightness(Object[] args) {
      return 1.0F;
   }
}
