/*
 * A flame particle shared by five factories that differ only in setup: gravity, a colour taken
 * from the speed arguments, or a sprite offset of 144. Horizontal start motion is random, drawn
 * from a static Random used by every instance, and vertical start motion is scaled down. Each tick
 * picks sprite index ageOffset plus a count that falls from 7. It moves the particle, boosts
 * horizontal motion when the move left Y unchanged, and damps motion. setAgeOffset must be called
 * before the first tick to affect the sprite choice.
 */
package mapped;

import java.util.Random;

public class FlameParticle3 extends Particle {
   /**
    * Shared by all instances; it supplies only the two random horizontal speeds passed to the
    * super constructor.
    */
   private static final Random RANDOM = new Random();
   /**
    * Base added to the sprite index in tick. It stays 128 unless setAgeOffset changes it.
    */
   private int ageOffset = 128;

   protected FlameParticle3(World world, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
      // The caller's x and z speeds are not passed on; each is replaced by 0.5 minus nextDouble,
      // which lies in (-0.5, 0.5].
      super(world, x, y, z, 0.5D - RANDOM.nextDouble(), ySpeed, 0.5D - RANDOM.nextDouble());
      this.motionY *= 0.20000000298023224D;
      // Only when both horizontal speeds are exactly zero are motionX and motionZ cut to a tenth;
      // any nonzero value leaves them at full size.
      if(xSpeed == 0.0D && zSpeed == 0.0D) {
         this.motionX *= 0.10000000149011612D;
         this.motionZ *= 0.10000000149011612D;
      }

      this.particleScale *= 0.75F;
      // The divisor lies in [0.2, 1.0), so maxAge ranges from 8 to 40.
      this.maxAge = (int)(8.0D / (Math.random() * 0.8D + 0.2D));
      this.canCollide = false;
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
      float progress = ((float)this.age + partialTicks) / (float)this.maxAge * 32.0F;
      MathHelper.sinWave(new Object[]{Float.valueOf(progress), Float.valueOf(0.0F), Float.valueOf(1.0F)});
      Object[] renderArgs = new Object[]{buffer, entity, Float.valueOf(partialTicks), Float.valueOf(rotationX), Float.valueOf(rotationZ), Float.valueOf(rotationYZ), Float.valueOf(rotationXY), Float.valueOf(rotationXZ)};
      super.render(renderArgs);
   }

   @Override
   public void tick(Object[] args) {
      this.prevPosX = this.posX;
      this.prevPosY = this.posY;
      this.prevPosZ = this.posZ;
      // Age is checked before it is incremented. Removal is requested, but this tick still moves
      // the particle.
      if(this.age++ >= this.maxAge) {
         this.remove(new Object[0]);
      }

      // For example, with the default offset 128, maxAge 16 and age 4, the index is 128 + (7 -
      // 32/16) = 133.
      int spriteIndex = this.ageOffset + (7 - this.age * 8 / this.maxAge);
      this.setSpriteIndex(new Object[]{Integer.valueOf(spriteIndex)});
      this.motionY += 0.004D;
      double moveX = this.motionX;
      double moveY = this.motionY;
      double moveZ = this.motionZ;
      Object[] moveArgs = new Object[]{Double.valueOf(moveX), Double.valueOf(moveY), Double.valueOf(moveZ)};
      this.move(moveArgs);
      // An unchanged Y after the move means the vertical step was blocked or zero. Horizontal
      // motion then grows by 10% before the 0.96 damping, a net 1.056 per tick.
      if(this.posY == this.prevPosY) {
         this.motionX *= 1.1D;
         this.motionZ *= 1.1D;
      }

      this.motionX *= 0.9599999785423279D;
      this.motionY *= 0.9599999785423279D;
      this.motionZ *= 0.9599999785423279D;
      // On the ground, x and z keep only 70% on top of the 0.96 damping.
      if(this.onGround) {
         this.motionX *= 0.699999988079071D;
         this.motionZ *= 0.699999988079071D;
      }

   }

   /**
    * Reads the new offset from args[0] as an Integer; any other type throws ClassCastException.
    */
   public void setAgeOffset(Object[] args) {
      this.ageOffset = ((Integer)args[0]).intValue();
   }

   /**
    * Sets gravity to 0.15 and uses the three speed arguments as the red, green and blue
    * components, so the speed slots also carry the colour.
    */
   public static class FlameFactoryWithVelocity implements ResultFactory {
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
         Object particle = new FlameParticle3(world, x, y, z, xSpeed, ySpeed, zSpeed);
         ((Particle)particle).setGravity(new Object[]{Float.valueOf(0.15F)});
         ((Particle)particle).setColor(new Object[]{Float.valueOf((float)xSpeed), Float.valueOf((float)ySpeed), Float.valueOf((float)zSpeed)});
         return (Particle)particle;
      }
   }

   /**
    * Differs from the plain factory only by sprite offset 144.
    */
   public static class FlameBurstFactory implements ResultFactory {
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
         FlameParticle3 particle = new FlameParticle3(world, x, y, z, xSpeed, ySpeed, zSpeed);
         particle.setAgeOffset(new Object[]{Integer.valueOf(144)});
         return particle;
      }
   }

   /**
    * No extra setup: offset 128 and the default colour.
    */
   public static class PlainFlameFactory implements ResultFactory {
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
         return new FlameParticle3(world, x, y, z, xSpeed, ySpeed, zSpeed);
      }
   }

   /**
    * Colour comes from the speed arguments, as in the velocity factory, but gravity is left
    * unchanged.
    */
   public static class LargeFlameFactory implements ResultFactory {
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
         Object particle = new FlameParticle3(world, x, y, z, xSpeed, ySpeed, zSpeed);
         ((Particle)particle).setColor(new Object[]{Float.valueOf((float)xSpeed), Float.valueOf((float)ySpeed), Float.valueOf((float)zSpeed)});
         return (Particle)particle;
      }
   }

   /**
    * Uses sprite offset 144 and a random magenta tint. The brightness in [0.35, 0.85) scales red
    * and blue, and green is always 0.
    */
   public static class FlameFactory implements ResultFactory {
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
         Particle particle = new FlameParticle3(world, x, y, z, xSpeed, ySpeed, zSpeed);
         ((FlameParticle3)particle).setAgeOffset(new Object[]{Integer.valueOf(144)});
         float brightness = world.rand.nextFloat() * 0.5F + 0.35F;
         particle.setColor(new Object[]{Float.valueOf(1.0F * brightness), Float.valueOf(0.0F * brightness), Float.valueOf(1.0F * brightness)});
         return particle;
      }
   }
}
