/*
 * Creates a coloured particle that rises and shrinks. Its hue comes from a phase value passed in
 * the first speed slot. The constructor fixes colour, scale and lifetime. Each tick advances the
 * age, moves the particle and damps its velocity. Rendering recomputes the scale from the age
 * before it hands off to the base renderer.
 */
package mapped;

public class FlameParticle extends Particle
{
   /**
    * Holds the scale after construction; each frame derives its scale from this value, so the
    * shrinking does not compound from frame to frame.
    */
   float initialScale;
   // Only the low 32 bits are used, as the lifetime in ticks
   private static final long LIFETIME;
   
   protected FlameParticle(final World world, final double x, final double y, final double z, final double colorPhase, final double speedY, final double speedZ) {
      // Uses a default scale factor of 2.0 on top of the base scale.
      this(world, x, y, z, colorPhase, speedY, speedZ, 2.0f);
   }
   
   protected FlameParticle(final World world, final double x, final double y, final double z, final double colorPhase, final double speedY, final double speedZ, final float scale) {
      // The base gets zero velocity; whatever starting velocity it leaves is then cut to one
      // hundredth, and a fixed upward 0.2 is added.
      super(world, x, y, z, 0.0, 0.0, 0.0);
      this.velocityX *= 0.009999999776482582;
      this.velocityY *= 0.009999999776482582;
      this.velocityZ *= 0.009999999776482582;
      this.velocityY += 0.2;
      // Each channel is the sine of the phase, offset by a third of a cycle, mapped into [-0.3,
      // 1.0]. For phase 0.25, red is 1.0, while green and blue are sin of 210 and 330 degrees,
      // giving -0.5 * 0.65 + 0.35 = 0.025.
      this.red = MathHelper.sin(new Object[] { ((float)colorPhase + 0.0f) * 3.1415927f * 2.0f }) * 0.65f + 0.35f;
      this.green = MathHelper.sin(new Object[] { ((float)colorPhase + 0.33333334f) * 3.1415927f * 2.0f }) * 0.65f + 0.35f;
      this.blue = MathHelper.sin(new Object[] { ((float)colorPhase + 0.6666667f) * 3.1415927f * 2.0f }) * 0.65f + 0.35f;
      // The final scale is base × 0.75 × scale, so the default 2.0 gives 1.5 times the base.
      this.particleScale *= 0.75f;
      this.particleScale *= scale;
      this.initialScale = this.particleScale;
      this.lifetime = (int)FlameParticle.LIFETIME;
      this.canCollide = false;
      this.setSprite(new Object[] { 64 });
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
      // Adding partialTicks to age smooths the value between ticks. Life is mapped onto 0..32: age
      // 5 of 20 with partialTicks 0.5 gives 5.5 / 20 × 32 = 8.8.
      final float progress = (this.age + partialTicks) / this.lifetime * 32.0f;
      // The scale is reset from initialScale before the base renderer is called.
      this.particleScale = this.initialScale * MathHelper.cos(new Object[] { progress, 0.0f, 1.0f });
      super.renderParticle(new Object[] { bufferBuilder, entity, partialTicks, rotationX, rotationZ, rotationYZ, rotationXY, rotationXZ });
   }
   
   @Override
   public void tick(final Object[] array) {
      this.prevPosX = this.posX;
      this.prevPosY = this.posY;
      this.prevPosZ = this.posZ;
      // Age is compared before it is incremented. The particle is marked dead when the old age
      // reaches lifetime, yet it still moves once more on that tick.
      if (this.age++ >= this.lifetime) {
         this.markDead(new Object[0]);
      }
      final double velocityX = this.velocityX;
      final double velocityY = this.velocityY;
      final double velocityZ = this.velocityZ;
      this.move(new Object[] { velocityX, velocityY, velocityZ });
      // If the height did not change after the move, horizontal speed is raised by 10 percent.
      if (this.posY == this.prevPosY) {
         this.velocityX *= 1.1;
         this.velocityZ *= 1.1;
      }
      // Applies a drag of 0.66 per tick. A vertical speed of about 0.2 falls to 0.132 after one
      // tick and about 0.087 after two.
      this.velocityX *= 0.6600000262260437;
      this.velocityY *= 0.6600000262260437;
      this.velocityZ *= 0.6600000262260437;
      // Extra horizontal friction on the ground, applied after the drag.
      if (this.onGround) {
         this.velocityX *= 0.699999988079071;
         this.velocityZ *= 0.699999988079071;
      }
   }
   
   static {
      LIFETIME = 0x1026591e2bdc62d1L ^ 0x331813932bdc62d7L;
   }
   
   public static class Factory implements ResultFactory
   {
      /**
       * The value at index 5 becomes the colour phase, so callers pick the hue through the x
       * speed.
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
         return new FlameParticle(world, x, y, z, speedX, speedY, speedZ);
      }
   }
}
