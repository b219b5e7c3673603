// Stand-in for the game engine's particle manager as the world sees it: the world's particle call hands a particle request on, and the world's tick ticks the particles.
package mapped;

public interface ParticleSink {
   /** type, x, y, z, xSpeed, ySpeed, zSpeed[, int[] parameters]. */
   Object spawn(Object... args);

   void tick();
}
