/*
 * Creates a sprite particle that rises and shrinks. Construction sets scale, lifetime and sprite.
 * Each tick ages the particle, moves it and damps its velocity. Rendering recomputes the scale
 * from the age and then calls the base renderer. The plain factory spawns at the given point.
 * OffsetFactory spawns half a block higher, with sprite 81 and white colour.
 */
package mapped;

public class RisingParticle extends Particle
{
   /**
    * Holds the scale after construction; the render scale is derived from it each frame, so the
    * shrinking does not compound.
    */
   float initialScale;
   // Only the low 32 bits are used, as the lifetime in ticks
   private static final long LIFETIME;
   
   protected RisingParticle(final World world, final double x, final double y, final double z, final double speedX, final double speedY, final double speedZ) {
      // Uses a default scale factor of 2.0.
      this(world, x, y, z, speedX, speedY, speedZ, 2.0f);
   }
   
   protected RisingParticle(final World world, final double x, final double y, final double z, final double speedX, final double speedY, final double speedZ, final float scale) {
      // The base gets zero velocity; any velocity it leaves is cut to one hundredth, then 0.1 is
      // added upward.
      super(world, x, y, z, 0.0, 0.0, 0.0);
      this.velocityX *= 0.009999999776482582;
      this.velocityY *= 0.009999999776482582;
      this.velocityZ *= 0.009999999776482582;
      this.velocityY += 0.1;
      // Gives base × 0.75 × scale, so the default is 1.5 times the base.
      this.particleScale *= 0.75f;
      this.particleScale *= scale;
      this.initialScale = this.particleScale;
      this.lifetime = (int)RisingParticle.LIFETIME;
      this.canCollide = false;
      this.setSprite(new Object[] { 80 });
   }
   
   @Override
   public void renderParticle(final Object[] array) {
      final BufferBuilder bufferBuilder = (BufferBuilder)array[0];
      final Entity entity = (Entity)array[1];
      final float partialTicks = (float)array[2];
      final float rotationX = (float)array[3];
      final float rotationZ = (float)array[4];
      final float rotationYZ = (float)array[5];
      final float rotationXY = (float)array[6];
      final float rotationXZ = (float)array[7];
      // Life maps onto 0..32: age 10 of lifetime 40 with partialTicks 0 gives 10 / 40 × 32 = 8.
      final float progress = (this.age + partialTicks) / this.lifetime * 32.0f;
      // The scale is reset from initialScale before the base render call.
      this.particleScale = this.initialScale * MathHelper.cos(new Object[] { progress, 0.0f, 1.0f });
      super.renderParticle(new Object[] { bufferBuilder, entity, partialTicks, rotationX, rotationZ, rotationYZ, rotationXY, rotationXZ });
   }
   
   @Override
   public void tick(final Object[] array) {
      this.prevPosX = this.posX;
      this.prevPosY = this.posY;
      this.prevPosZ = this.posZ;
      // Age is compared before it is incremented, so the particle is marked dead once the old age
      // reaches lifetime, but it still moves on that tick.
      if (this.age++ >= this.lifetime) {
         this.markDead(new Object[0]);
      }
      final double velocityX = this.velocityX;
      final double velocityY = this.velocityY;
      final double velocityZ = this.velocityZ;
      this.move(new Object[] { velocityX, velocityY, velocityZ });
      // If the height is unchanged after the move, horizontal speed rises by 10 percent.
      if (this.posY == this.prevPosY) {
         this.velocityX *= 1.1;
         this.velocityZ *= 1.1;
      }
      // Applies a drag of 0.86 per tick, so an upward 0.1 becomes 0.086 after one tick and about
      // 0.074 after two.
      this.velocityX *= 0.8600000143051147;
      this.velocityY *= 0.8600000143051147;
      this.velocityZ *= 0.8600000143051147;
      // Extra horizontal friction on the ground, applied after the drag.
      if (this.onGround) {
         this.velocityX *= 0.699999988079071;
         this.velocityZ *= 0.699999988079071;
      }
   }
   
   static {
      LIFETIME = 0x145c20ebe78db14eL ^ 0x11a6ce8ee78db15eL;
   }
   
   public static class Factory implements ResultFactory
   {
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
         return new RisingParticle(world, x, y, z, speedX, speedY, speedZ);
      }
   }
   
   public static class OffsetFactory implements ResultFactory
   {
      /**
       * Same argument layout as Factory: world at index 1, position at 2 to 4, speeds at 5 to 7.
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
         // Half a block is added to y before construction, so offset particles start above the
         // requested point.
         final Particle particle = new RisingParticle(world, x, y + 0.5, z, speedX, speedY, speedZ);
         // Sprite and colour are set after construction, replacing the constructor's sprite 80 and
         // making all channels 1.0.
         particle.setSprite(new Object[] { 81 });
         particle.setColor(new Object[] { 1.0f, 1.0f, 1.0f });
         return particle;
      }
   }
}
