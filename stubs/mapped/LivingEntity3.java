// Stand-in for the game engine's explosive cart: a cart with a fuse counter its renderer reads.
package mapped;

public class LivingEntity3 extends ItemEntity {
   protected int fuse;

   public LivingEntity3(World world) {
      super(world);
   }

   public int getFuse(Object... args) { return this.fuse; }
}
