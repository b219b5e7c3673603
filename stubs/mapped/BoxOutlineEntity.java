// Stand-in for the game engine's thrown sprite entity drawn by BoxOutlineRenderer.
package mapped;

public class BoxOutlineEntity extends Entity {
   public BoxOutlineEntity(World world) {
      super(world);
   }
}
