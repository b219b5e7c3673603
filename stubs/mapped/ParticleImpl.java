// Stand-in for the game engine's sprite entity with a variant (the item metadata it shows).
package mapped;

public class ParticleImpl extends Entity {
   public int variant;

   public ParticleImpl(World world) {
      super(world);
   }

   public int getVariant(Object[] args) {
      return this.variant;
   }
}
