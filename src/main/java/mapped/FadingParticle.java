/*
 * A particle with a jittered start speed and a random grey brightness, scale and lifetime. Each
 * tick it steps its sprite index down from 7 as it ages, drifts slightly upward, moves, and damps
 * its motion, with extra horizontal damping on the ground. The factory ignores the type id and the
 * int parameters.
 */
package mapped;

public class FadingParticle extends Particle {
   protected FadingParticle(World world, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
      super(world, x, y, z, xSpeed, ySpeed, zSpeed);
      // Each axis gets a random jitter in [-0.05, 0.05) added to the caller's speed.
      this.motionX = xSpeed + (Math.random() * 2.0D - 1.0D) * 0.05000000074505806D;
      this.motionY = ySpeed + (Math.random() * 2.0D - 1.0D) * 0.05000000074505806D;
      this.motionZ = zSpeed + (Math.random() * 2.0D - 1.0D) * 0.05000000074505806D;
      float brightness = this.rand.nextFloat() * 0.3F + 0.7F;
      this.blue = brightness;
      this.green = brightness;
      this.red = brightness;
      // The product of two random floats favours small values, so the scale lies in [1, 7) but is
      // mostly near 1.
      this.particleScale = this.rand.nextFloat() * this.rand.nextFloat() * 6.0F + 1.0F;
      // The divisor lies in [0.2, 1.0), so 16 divided by it truncates to 16..80, and maxAge ranges
      // from 18 to 82.
      this.maxAge = (int)(16.0D / (this.rand.nextFloat() * 0.8D + 0.2D)) + 2;
   }

   @Override
   public void tick(Object[] args) {
      this.prevPosX = this.posX;
      this.prevPosY = this.posY;
      this.prevPosZ = this.posZ;
      // Age is compared before it is incremented. After remove is called, the rest of this tick
      // still runs.
      if(this.age++ >= this.maxAge) {
         this.remove(new Object[0]);
      }

      // Integer division makes the sprite index fall in steps; for example, maxAge 20 at age 10
      // gives 7 - 80/20 = 3.
      int spriteIndex = 7 - this.age * 8 / this.maxAge;
      this.setSpriteIndex(new Object[]{Integer.valueOf(spriteIndex)});
      this.motionY += 0.004D;
      double moveX = this.motionX;
      double moveY = this.motionY;
      double moveZ = this.motionZ;
      Object[] moveArgs = new Object[]{Double.valueOf(moveX), Double.valueOf(moveY), Double.valueOf(moveZ)};
      this.move(moveArgs);
      // Motion keeps 90% per tick; on the ground, x and z also keep only 70%, about 63% in total.
      this.motionX *= 0.8999999761581421D;
      this.motionY *= 0.8999999761581421D;
      this.motionZ *= 0.8999999761581421D;
      if(this.onGround) {
         this.motionX *= 0.699999988079071D;
         this.motionZ *= 0.699999988079071D;
      }

   }

   public static class FadingFactory implements ResultFactory {
      @Override
      public Particle create(Object... args) {
         int typeId = ((Integer)args[0]).intValue();
         World world = (World)args[1];
         double x = ((Double)args[2]).doubleValue();
         double y = ((Double)args[3]).doubleValue();
         double z = ((Double)args[4]).doubleValue();
         double xSpeed = ((Double)args[5]).doubleValue();
         double ySpeed = ((Double)args[6]).doubleValue();
         double zSpeed = ((Double)args[7]).doubleValue();
         int[] params = (int[])args[8];
         return new FadingParticle(world, x, y, z, xSpeed, ySpeed, zSpeed);
      }
   }
}
