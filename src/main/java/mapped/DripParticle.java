/*
 * Spawns a particle that stays still a little below its spawn point. It disappears once the block
 * at its position no longer reports Modifier.PRESET_08, or when its random lifetime runs out. The
 * nested factory unpacks the generic argument array and passes the position and velocity to the
 * constructor.
 */
package mapped;

public class DripParticle extends Particle
{
   protected DripParticle(final World world, final double x, final double y, final double z, final double velocityX, final double velocityY, final double velocityZ) {
      // The spawn height drops by 0.125 before the base constructor runs, so each drip starts an
      // eighth of a block under the requested y.
      super(world, x, y - 0.125, z, velocityX, velocityY, velocityZ);
      this.red = 0.4f;
      this.green = 0.4f;
      this.blue = 0.7f;
      this.setSprite(new Object[] { 0 });
      final float size = 0.01f;
      this.setSize(new Object[] { size, size });
      // Multiplies the inherited scale by a random factor in [0.2, 0.8).
      this.particleScale *= this.random.nextFloat() * 0.6f + 0.2f;
      // The passed velocity is multiplied by zero, so tick moves the particle by zero components.
      this.velocityX = velocityX * 0.0;
      this.velocityY = velocityY * 0.0;
      this.velocityZ = velocityZ * 0.0;
      // Divides 16 by a random value in [0.2, 1.0), which gives 16 to 80 ticks; a draw of 0.5
      // gives 16 / 0.6 = 26.
      this.lifetime = (int)(16.0 / (Math.random() * 0.8 + 0.2));
   }
   
   @Override
   public void tick(final Object[] array) {
      this.prevPosX = this.posX;
      this.prevPosY = this.posY;
      this.prevPosZ = this.posZ;
      final double velocityX = this.velocityX;
      final double velocityY = this.velocityY;
      final double velocityZ = this.velocityZ;
      this.move(new Object[] { velocityX, velocityY, velocityZ });
      // The check runs after the move, so it tests the block the particle has just entered.
      if (this.world.getBlockState(new Object[] { new BlockPos(this) }).lookup(new Object[0]).getModifier(new Object[0]) != Modifier.PRESET_08) {
         this.markDead(new Object[0]);
      }
      // This is a post-decrement, so a starting lifetime of n lets the particle live through n
      // ticks and marks it dead on tick n+1.
      if (this.lifetime-- <= 0) {
         this.markDead(new Object[0]);
      }
   }
   
   public static class Factory implements ResultFactory
   {
      /**
       * Expects nine elements: an int id, the world, three position doubles, three speed doubles
       * and an int array. A wrong type at any index throws ClassCastException.
       */
      @Override
      public Particle create(final Object... array) {
         final int particleId = (int)array[0];
         final World world = (World)array[1];
         final double x = (double)array[2];
         final double y = (double)array[3];
         final double z = (double)array[4];
         final double speedX = (double)array[5];
         final double speedY = (double)array[6];
         final double speedZ = (double)array[7];
         final int[] params = (int[])array[8];
         return new DripParticle(world, x, y, z, speedX, speedY, speedZ);
      }
   }
}
