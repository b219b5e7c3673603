// Stand-in for the game engine's throwable entity (lightning-like global entity in spawn packets): a plain entity kind.
package mapped;

public class ThrowableEntity extends Entity {
   public ThrowableEntity(World world) {
      super(world);
   }
}
