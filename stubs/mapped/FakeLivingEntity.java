// Stand-in for the game engine's display-only living entity (drawn by a particle, never added to a world).
package mapped;

public class FakeLivingEntity extends LivingEntity {
   public FakeLivingEntity(World world) {
      super(world);
   }

   /** Prepares it for display: level rotation. */
   public void setup(Object... args) {
      this.setRotation(0.0F, 0.0F);
   }
}
