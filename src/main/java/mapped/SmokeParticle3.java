/*
 * A smoke particle whose start motion is a tenth of the parent's plus 0.4 of the caller's speed.
 * It has a grey brightness, and its scale and lifetime are multiplied by an optional factor. Tick
 * moves it, damps motion, pulls it down and shifts its colour toward red by shrinking green and
 * blue. Render resizes it every frame from baseScale with a sine wave over its life. The
 * constructor runs one tick itself, so each particle reaches its factory already one step along.
 */
package mapped;

public class SmokeParticle3 extends Particle {
   /**
    * The scale fixed at construction. Render multiplies this value rather than particleScale, so
    * the per-frame resizing does not compound.
    */
   float baseScale;

   protected SmokeParticle3(World world, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
      // Uses a scale factor of 1.
      this(world, x, y, z, xSpeed, ySpeed, zSpeed, 1.0F);
   }

   protected SmokeParticle3(World world, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, float scale) {
      // The super constructor gets zero speed. The motion it leaves is cut to a tenth, then 0.4 of
      // the caller's speed is added; for example, xSpeed 0.5 adds 0.2.
      super(world, x, y, z, 0.0D, 0.0D, 0.0D);
      this.motionX *= 0.10000000149011612D;
      this.motionY *= 0.10000000149011612D;
      this.motionZ *= 0.10000000149011612D;
      this.motionX += xSpeed * 0.4D;
      this.motionY += ySpeed * 0.4D;
      this.motionZ += zSpeed * 0.4D;
      // Brightness lies in [0.6, 0.9) and is applied equally to all three channels.
      float brightness = (float)(Math.random() * 0.30000001192092896D + 0.6000000238418579D);
      this.blue = this.green = this.red = brightness;
      this.particleScale *= 0.75F;
      this.particleScale *= scale;
      this.baseScale = this.particleScale;
      // 6 over a divisor in [0.6, 1.4) gives a maxAge of 4 to 10 for scale 1. A scale small enough
      // to truncate it to 0 makes the first tick remove the particle.
      this.maxAge = (int)(6.0D / (Math.random() * 0.8D + 0.6D));
      this.maxAge = (int)((float)this.maxAge * scale);
      this.canCollide = false;
      this.setSpriteIndex(new Object[]{Integer.valueOf(65)});
      // Runs after every field above is set. It advances age to 1 and moves the particle once.
      this.tick(new Object[0]);
   }

   @Override
   public void render(Object[] args) {
      BufferBuilder buffer = (BufferBuilder)args[0];
      Entity entity = (Entity)args[1];
      float partialTicks = ((Float)args[2]).floatValue();
      float rotationX = ((Float)args[3]).floatValue();
      float rotationZ = ((Float)args[4]).floatValue();
      float rotationYZ = ((Float)args[5]).floatValue();
      float rotationXY = ((Float)args[6]).floatValue();
      float rotationXZ = ((Float)args[7]).floatValue();
      // Maps elapsed life, including the partial tick, onto 0 to 32 as input to the wave.
      float progress = ((float)this.age + partialTicks) / (float)this.maxAge * 32.0F;
      float wave = MathHelper.sinWave(new Object[]{Float.valueOf(progress), Float.valueOf(0.0F), Float.valueOf(1.0F)});
      this.particleScale = this.baseScale * wave;
      Object[] renderArgs = new Object[]{buffer, entity, Float.valueOf(partialTicks), Float.valueOf(rotationX), Float.valueOf(rotationZ), Float.valueOf(rotationYZ), Float.valueOf(rotationXY), Float.valueOf(rotationXZ)};
      super.render(renderArgs);
   }

   @Override
   public void tick(Object[] args) {
      this.prevPosX = this.posX;
      this.prevPosY = this.posY;
      this.prevPosZ = this.posZ;
      if(this.age++ >= this.maxAge) {
         this.remove(new Object[0]);
      }

      double moveX = this.motionX;
      double moveY = this.motionY;
      double moveZ = this.motionZ;
      Object[] moveArgs = new Object[]{Double.valueOf(moveX), Double.valueOf(moveY), Double.valueOf(moveZ)};
      this.move(moveArgs);
      // Green keeps 96% and blue 90% per tick; after 10 ticks they are about 0.66 and 0.35 of
      // their start values.
      this.green = (float)((double)this.green * 0.96D);
      this.blue = (float)((double)this.blue * 0.9D);
      this.motionX *= 0.699999988079071D;
      this.motionY *= 0.699999988079071D;
      this.motionZ *= 0.699999988079071D;
      // Applied after the 0.7 damping, so each tick adds a fixed 0.02 downward pull.
      this.motionY -= 0.019999999552965164D;
      if(this.onGround) {
         this.motionX *= 0.699999988079071D;
         this.motionZ *= 0.699999988079071D;
      }

   }

   public static class SmokeFactory implements ResultFactory {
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
         Particle particle = new SmokeParticle3(world, x, y, z, xSpeed, ySpeed, zSpeed);
         // Red is scaled to 0.3 and green to 0.8 while blue is kept, tinting the grey toward
         // blue-green before fade-out is enabled.
         float red = particle.getRed(new Object[0]) * 0.3F;
         float green = particle.getGreen(new Object[0]) * 0.8F;
         float blue = particle.getBlue(new Object[0]);
         particle.setColor(new Object[]{Float.valueOf(red), Float.valueOf(green), Float.valueOf(blue)});
         particle.setFadeOut(new Object[0]);
         return particle;
      }
   }

   public static class PlainSmokeFactory implements ResultFactory {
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
         return new SmokeParticle3(world, x, y, z, xSpeed, ySpeed, zSpeed);
      }
   }
}
