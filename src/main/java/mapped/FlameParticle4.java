package mapped;

public class FlameParticle4 extends Particle
{
   private float baseScale;
   
   protected FlameParticle4(final World world, final double n, final double n2, final double n3, final double n4, final double n5, final double n6) {
      super(world, n, n2, n3, n4, n5, n6);
      final Particle particle = this;
      // Cuts the base motion to 1% before adding the caller's velocity, so the caller's values
      // dominate.
      particle.motionX *= 0.009999999776482582;
      final Particle particle2 = this;
      particle2.motionY *= 0.009999999776482582;
      final Particle particle3 = this;
      particle3.motionZ *= 0.009999999776482582;
      final Particle particle4 = this;
      particle4.motionX += n4;
      final Particle particle5 = this;
      particle5.motionY += n5;
      final Particle particle6 = this;
      particle6.motionZ += n6;
      final Particle particle7 = this;
      // Jitter of up to ±0.05 blocks per axis; the difference of two uniform draws is most often
      // near zero.
      particle7.posX += (super.rand.nextFloat() - super.rand.nextFloat()) * 0.05f;
      final Particle particle8 = this;
      particle8.posY += (super.rand.nextFloat() - super.rand.nextFloat()) * 0.05f;
      final Particle particle9 = this;
      particle9.posZ += (super.rand.nextFloat() - super.rand.nextFloat()) * 0.05f;
      // Captured before any rescaling, so render scales relative to the base class size.
      this.baseScale = super.scale;
      super.blue = 1.0f;
      super.green = 1.0f;
      super.red = 1.0f;
      // 8 divided by a value in [0.2, 1.0) gives 8 to 40, plus 4, so the lifetime is about 12 to
      // 44 ticks.
      super.maxAge = (int)(8.0 / (Math.random() * 0.8 + 0.2)) + 4;
      super.canCollide = true;
      super.setTextureIndex(new Object[] { 48 });
   }
   
   @Override
   public void render(final Object[] array) {
      final BufferBuilder bufferBuilder = (BufferBuilder)array[0];
      final Entity entity = (Entity)array[1];
      final float n = (float)array[2];
      final float n2 = (float)array[3];
      final float n3 = (float)array[4];
      final float n4 = (float)array[5];
      final float n5 = (float)array[6];
      final float n6 = (float)array[7];
      // At the end of life, n7 = 1 gives 1 - 0.5 = half the base scale; at half life the factor is
      // 1 - 0.125 = 0.875.
      final float n7 = (super.age + n) / super.maxAge;
      super.scale = this.baseScale * (1.0f - n7 * n7 * 0.5f);
      super.render(new Object[] { bufferBuilder, entity, n, n2, n3, n4, n5, n6 });
   }
   
   @Override
   public int getLightColor(final Object[] array) {
      final float intValue = (float)array[0];
      final float n = (super.age + intValue) / super.maxAge;
      // Clamped so partial ticks past maxAge keep the blend within [0, 1].
      final float n2 = MathUtil.clamp(new Object[] { n, 0.0f, 1.0f });
      final int light = super.getLightColor(new Object[] { intValue });
      final int n3 = light & 0xFF;
      final int n4 = light >> 16 & 0xFF;
      final int n5 = 240 + (int)(n2 * 15.0f * 16.0f);
      // Fixes the low field at 240 and keeps the base value's upper byte.
      return 0xF0 | n4 << 16;
   }
   
   @Override
   public float getBrightness(final Object[] array) {
      final float intValue = (float)array[0];
      final float n = (super.age + intValue) / super.maxAge;
      final float n2 = MathUtil.clamp(new Object[] { n, 0.0f, 1.0f });
      // At age 0 the result is 1, at the end it is the base brightness b, and halfway through it
      // is 0.5·b + 0.5.
      return super.getBrightness(new Object[] { intValue }) * n2 + (1.0f - n2);
   }
   
   @Override
   public void tick(final Object[] array) {
      super.prevPosX = super.posX;
      super.prevPosY = super.posY;
      super.prevPosZ = super.posZ;
      // Expires on the tick after age reaches maxAge and still moves on that tick.
      if (super.age++ >= super.maxAge) {
         this.setExpired(new Object[0]);
      }
      super.move(new Object[] { super.motionX, super.motionY, super.motionZ });
      final Particle particle = this;
      particle.motionX *= 0.9599999785423279;
      final Particle particle2 = this;
      particle2.motionY *= 0.9599999785423279;
      final Particle particle3 = this;
      particle3.motionZ *= 0.9599999785423279;
      // Ground contact removes a further 30% of horizontal speed.
      if (super.onGround) {
         final Particle particle4 = this;
         particle4.motionX *= 0.699999988079071;
         final Particle particle5 = this;
         particle5.motionZ *= 0.699999988079071;
      }
   }
   
   public static class Factory implements ResultFactory
   {
      @Override
      public Particle create(final Object... array) {
         final int intValue = (int)array[0];
         final int[] extra = (int[])array[8];
         final FlameParticle4 flameParticle4 = new FlameParticle4((World)array[1], (double)array[2], (double)array[3], (double)array[4], (double)array[5], (double)array[6], (double)array[7]);
         return flameParticle4;
      }
   }
}
