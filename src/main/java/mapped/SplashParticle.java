/*
 * Creates a small white particle that drifts upward and lives only in blocks whose state reports
 * Modifier.PRESET_08. It keeps a fifth of its spawn velocity plus random jitter. A small upward
 * push is added each tick. It dies when it leaves such a block or when its lifetime counts past
 * zero.
 */
package mapped;

public class SplashParticle extends Particle
{
   protected SplashParticle(final World world, final double x, final double y, final double z, final double velocityX, final double velocityY, final double velocityZ) {
      super(world, x, y, z, velocityX, velocityY, velocityZ);
      this.red = 1.0f;
      this.green = 1.0f;
      this.blue = 1.0f;
      this.setSprite(new Object[] { 32 });
      final float size = 0.02f;
      this.setSize(new Object[] { size, size });
      // Multiplies the inherited scale by a random factor in [0.2, 0.8).
      this.particleScale *= this.random.nextFloat() * 0.6f + 0.2f;
      // Each axis keeps 0.2 of the passed speed plus a random offset in [-0.02, 0.02); a speed of
      // 0.1 with a draw of 0.75 gives 0.02 + 0.5 × 0.02 = 0.03.
      this.velocityX = velocityX * 0.20000000298023224 + (Math.random() * 2.0 - 1.0) * 0.019999999552965164;
      this.velocityY = velocityY * 0.20000000298023224 + (Math.random() * 2.0 - 1.0) * 0.019999999552965164;
      this.velocityZ = velocityZ * 0.20000000298023224 + (Math.random() * 2.0 - 1.0) * 0.019999999552965164;
      // Gives 8 to 40 ticks.
      this.lifetime = (int)(8.0 / (Math.random() * 0.8 + 0.2));
   }
   
   @Override
   public void tick(final Object[] array) {
      this.prevPosX = this.posX;
      this.prevPosY = this.posY;
      this.prevPosZ = this.posZ;
      // The push is added before the move and the drag after it; vertical speed settles where (v +
      // 0.002) × 0.85 = v, about 0.0113.
      this.velocityY += 0.002;
      final double velocityX = this.velocityX;
      final double velocityY = this.velocityY;
      final double velocityZ = this.velocityZ;
      this.move(new Object[] { velocityX, velocityY, velocityZ });
      this.velocityX *= 0.8500000238418579;
      this.velocityY *= 0.8500000238418579;
      this.velocityZ *= 0.8500000238418579;
      // The check runs after the move, so it tests the block just entered.
      if (this.world.getBlockState(new Object[] { new BlockPos(this) }).lookup(new Object[0]).getModifier(new Object[0]) != Modifier.PRESET_08) {
         this.markDead(new Object[0]);
      }
      // Post-decrement: a lifetime of n marks the particle dead on tick n+1.
      if (this.lifetime-- <= 0) {
         this.markDead(new Object[0]);
      }
   }
   
   public static class Factory implements ResultFactory
   {
      @Override
      public Particle create(final Object... array) {
         // Expects the world at index 1, the position at 2 to 4 and the speeds at 5 to 7; a wrong
         // type throws ClassCastException.
         final int particleId = (int)array[0];
         final World world = (World)array[1];
         final double x = (double)array[2];
         final double y = (double)array[3];
         final double z = (double)array[4];
         final double speedX = (double)array[5];
         final double speedY = (double)array[6];
         final double speedZ = (double)array[7];
         final int[] params = (int[])array[8];
         return new SplashParticle(world, x, y, z, speedX, speedY, speedZ);
      }
   }
}
