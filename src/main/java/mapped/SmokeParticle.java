/*
 * Smoke particle that drifts upward, slows each tick and steps its sprite down as it ages. The
 * constructor fixes a random grey shade, a scale and a lifetime, and both the scale and the
 * lifetime grow with scaleFactor. render grows the drawn size from zero to baseScale early in
 * life, and update advances the age, picks the sprite and applies motion. A nested factory builds
 * the default scale-1 variant from an argument array.
 */
package mapped;

public class SmokeParticle extends Particle {
   /**
    * Full size from construction; render scales it down early in life and writes the result into
    * scale.
    */
   float baseScale;

   private SmokeParticle(World world, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
      this(world, x, y, z, xSpeed, ySpeed, zSpeed, 1.0F);
   }

   protected SmokeParticle(World world, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, float scaleFactor) {
      super(world, x, y, z, 0.0, 0.0, 0.0);
      // Whatever motion the superclass constructor set (it was passed zero speeds) is cut to a
      // tenth, then the requested speed is added on top.
      this.motionX *= 0.1F;
      this.motionY *= 0.1F;
      this.motionZ *= 0.1F;
      this.motionX += xSpeed;
      this.motionY += ySpeed;
      this.motionZ += zSpeed;
      // One random value in [0, 0.3) for all three channels keeps the particle grey.
      float shade = (float)(Math.random() * 0.3F);
      this.red = shade;
      this.green = shade;
      this.blue = shade;
      this.scale *= 0.75F;
      this.scale *= scaleFactor;
      this.baseScale = this.scale;
      // The random divisor lies in [0.2, 1.0), giving 8 to 40 ticks. For example, random 0.5 gives
      // 8 / 0.6 = 13, and scaleFactor 2.5 then turns 13 into 32.
      this.maxAge = (int)(8.0 / (Math.random() * 0.8 + 0.2));
      this.maxAge = (int)(this.maxAge * scaleFactor);
      this.collidesWithWorld = false;
   }

   @Override
   public void render(Object[] args) {
      BufferBuilder buffer = (BufferBuilder)args[0];
      Entity entity = (Entity)args[1];
      float partialTicks = (Float)args[2];
      float rotationX = (Float)args[3];
      float rotationZ = (Float)args[4];
      float rotationYZ = (Float)args[5];
      float rotationXY = (Float)args[6];
      float rotationXZ = (Float)args[7];
      // Progress reaches 1 after maxAge/32 of the life and is clamped. For example, maxAge 32 at
      // age 0 with partialTicks 0.5 gives 0.5, so the drawn size is half of baseScale; scale is
      // overwritten every frame.
      float progress = ((float)this.age + partialTicks) / (float)this.maxAge * 32.0F;
      progress = MathHelper.clamp(new Object[]{progress, 0.0F, 1.0F});
      this.scale = this.baseScale * progress;
      super.render(new Object[]{buffer, entity, partialTicks, rotationX, rotationZ, rotationYZ, rotationXY, rotationXZ});
   }

   @Override
   public void update(Object[] args) {
      this.prevPosX = this.posX;
      this.prevPosY = this.posY;
      this.prevPosZ = this.posZ;
      // Post-increment compares the old age, so the particle is marked dead one tick after age
      // reaches maxAge, and this tick still runs to the end.
      if (this.age++ >= this.maxAge) {
         this.markDead(new Object[0]);
      }

      // Integer division counts down from 7 as age rises; with maxAge 16 and age 4 it gives 7 -
      // 32/16 = 5.
      int sprite = 7 - this.age * 8 / this.maxAge;
      this.setSprite(new Object[]{sprite});
      // A small upward acceleration each tick makes the smoke rise.
      this.motionY += 0.004;
      this.move(new Object[]{this.motionX, this.motionY, this.motionZ});
      // An unchanged height after moving means vertical movement was blocked; horizontal speed is
      // then raised by 10%.
      if (this.posY == this.prevPosY) {
         this.motionX *= 1.1;
         this.motionZ *= 1.1;
      }

      // Drag of about 4% per tick on all axes, plus a further 30% horizontal loss on the ground.
      this.motionX *= 0.96F;
      this.motionY *= 0.96F;
      this.motionZ *= 0.95999998F;
      if (this.onGround) {
         this.motionX *= 0.7F;
         this.motionZ *= 0.7F;
      }
   }

   /**
    * Package-level entry used by the factory; the helper argument is ignored and lets outside code
    * reach the private scale-1 constructor.
    */
   SmokeParticle(
      World world, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, SmokeParticleHelper helper
   ) {
      this(world, x, y, z, xSpeed, ySpeed, zSpeed);
   }

   public static class SmokeFactory implements ResultFactory {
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
         // The leading int and these parameters are cast but unused.
         int[] parameters = (int[])args[8];
         return new SmokeParticle(world, x, y, z, xSpeed, ySpeed, zSpeed, null);
      }
   }
}
