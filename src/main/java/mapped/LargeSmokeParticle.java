/*
 * Smoke particle drawn at 2.5 times the normal scale, with a factory that builds it from a
 * positional argument array.
 */
package mapped;

public class LargeSmokeParticle extends SmokeParticle {
   protected LargeSmokeParticle(World world, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
      // The 2.5 factor also stretches lifetime, because SmokeParticle multiplies maxAge by it.
      super(world, x, y, z, xSpeed, ySpeed, zSpeed, 2.5F);
   }

   public static class LargeFactory implements ResultFactory {
      @Override
      public Particle create(Object... args) {
         ((Integer)args[0]).intValue();
         World world = (World)args[1];
         double x = (Double)args[2];
         double y = (Double)args[3];
         double z = (Double)args[4];
         double xSpeed = (Double)args[5];
         double ySpeed = (Double)args[6];
         double zSpeed = (Double)args[7];
         // The leading int and these parameters are cast but unused; only the world, position and
         // speed reach the particle.
         int[] parameters = (int[])args[8];
         return new LargeSmokeParticle(world, x, y, z, xSpeed, ySpeed, zSpeed);
      }
   }
}
