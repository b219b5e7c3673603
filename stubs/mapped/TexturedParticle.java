// Stand-in for the game engine's block-textured particle base: a particle that remembers the block state whose texture it shows.
package mapped;

public class TexturedParticle extends Particle {
   protected final DataSource2 source;

   protected TexturedParticle(World world, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, DataSource2 source) {
      super(world, x, y, z, xSpeed, ySpeed, zSpeed);
      this.source = source;
      this.gravity = 1.0F;
      this.red = this.green = this.blue = 0.6F;
      this.particleScale /= 2.0F;
   }
}
