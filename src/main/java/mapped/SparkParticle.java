/*
 * Creates a short-lived tinted particle. Its sprite index counts down through eight frames as it
 * ages, and its render scale shrinks with age. The factory passes the three tint values in the
 * speed slots. A red tint of zero is treated as 1. Lifetime is random, then scaled by the size
 * factor, so larger sparks last longer.
 */
package mapped;

public class SparkParticle extends Particle
{
   /**
    * Holds the scale after construction; rendering derives each frame's scale from it.
    */
   float initialScale;
   
   protected SparkParticle(final World world, final double x, final double y, final double z, final float redTint, final float greenTint, final float blueTint) {
      // Uses a default scale of 1.0, which leaves the lifetime unscaled.
      this(world, x, y, z, 1.0f, redTint, greenTint, blueTint);
   }
   
   protected SparkParticle(final World world, final double x, final double y, final double z, final float scale, final float redTint, final float greenTint, final float blueTint) {
      super(world, x, y, z, 0.0, 0.0, 0.0);
      // Cuts any base velocity to one tenth, since the base constructor got zero.
      this.velocityX *= 0.10000000149011612;
      this.velocityY *= 0.10000000149011612;
      this.velocityZ *= 0.10000000149011612;
      // Only red falls back to 1 when its tint is 0; a green or blue tint of 0 makes that channel
      // 0.
      float redFactor = redTint;
      if (redTint == 0.0f) {
         redFactor = 1.0f;
      }
      // One brightness value in [0.6, 1.0) is shared by all channels, and each channel also gets
      // its own factor in [0.8, 1.0). With a red tint of 0.5 and both draws at their minimum, red
      // is 0.8 × 0.5 × 0.6 = 0.24.
      final float brightness = (float)Math.random() * 0.4f + 0.6f;
      this.red = ((float)(Math.random() * 0.20000000298023224) + 0.8f) * redFactor * brightness;
      this.green = ((float)(Math.random() * 0.20000000298023224) + 0.8f) * greenTint * brightness;
      this.blue = ((float)(Math.random() * 0.20000000298023224) + 0.8f) * blueTint * brightness;
      this.particleScale *= 0.75f;
      this.particleScale *= scale;
      this.initialScale = this.particleScale;
      // Gives 8 to 40 ticks, which are then scaled and truncated; 20 ticks at scale 0.5 become 10.
      this.lifetime = (int)(8.0 / (Math.random() * 0.8 + 0.2));
      this.lifetime = (int)(this.lifetime * scale);
      this.canCollide = false;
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
      // Maps life onto 0..32 for the cosine-driven shrink, smoothed by partialTicks.
      final float progress = (this.age + partialTicks) / this.lifetime * 32.0f;
      this.particleScale = this.initialScale * MathHelper.cos(new Object[] { progress, 0.0f, 1.0f });
      super.renderParticle(new Object[] { bufferBuilder, entity, partialTicks, rotationX, rotationZ, rotationYZ, rotationXY, rotationXZ });
   }
   
   @Override
   public void tick(final Object[] array) {
      this.prevPosX = this.posX;
      this.prevPosY = this.posY;
      this.prevPosZ = this.posZ;
      // Age is compared before it is incremented, so the sprite and move below still run on the
      // tick the particle is marked dead.
      if (this.age++ >= this.lifetime) {
         this.markDead(new Object[0]);
      }
      // Integer arithmetic counts the frame down from 7. Age has already been incremented, so with
      // lifetime 20 the first tick gives 7 - 8/20 = 7, and age 5 gives 7 - 40/20 = 5.
      final int sprite = 7 - this.age * 8 / this.lifetime;
      this.setSprite(new Object[] { sprite });
      final double velocityX = this.velocityX;
      final double velocityY = this.velocityY;
      final double velocityZ = this.velocityZ;
      this.move(new Object[] { velocityX, velocityY, velocityZ });
      // If the height is unchanged after the move, horizontal speed rises by 10 percent.
      if (this.posY == this.prevPosY) {
         this.velocityX *= 1.1;
         this.velocityZ *= 1.1;
      }
      // Applies a light drag of 0.96 per tick, so a speed of 0.05 is 0.048 after one tick.
      this.velocityX *= 0.9599999785423279;
      this.velocityY *= 0.9599999785423279;
      this.velocityZ *= 0.9599999785423279;
      // Extra horizontal friction on the ground.
      if (this.onGround) {
         this.velocityX *= 0.699999988079071;
         this.velocityZ *= 0.699999988079071;
      }
   }
   
   public static class Factory implements ResultFactory
   {
      @Override
      public Particle create(final Object... array) {
         // The three speeds are narrowed to float and used as red, green and blue tints, not as
         // velocity.
         final int particleId = (int)array[0];
         final World world = (World)array[1];
         final double x = (double)array[2];
         final double y = (double)array[3];
         final double z = (double)array[4];
         final double speedX = (double)array[5];
         final double speedY = (double)array[6];
         final double speedZ = (double)array[7];
         final int[] params = (int[])array[8];
         return new SparkParticle(world, x, y, z, (float)speedX, (float)speedY, (float)speedZ);
      }
   }
}
