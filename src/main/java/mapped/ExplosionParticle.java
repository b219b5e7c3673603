package mapped;

public class ExplosionParticle extends Particle
{
   private float baseScale;
   private double originX;
   private double originY;
   private double originZ;
   
   protected ExplosionParticle(final World world, final double n, final double n2, final double n3, final double n4, final double n5, final double n6) {
      // Motion is reassigned to the raw arguments because tick uses it as a fixed offset from the
      // origin, not as a per-tick velocity.
      super(world, n, n2, n3, n4, n5, n6);
      this.motionX = n4;
      this.motionY = n5;
      this.motionZ = n6;
      this.originX = n;
      this.originY = n2;
      this.originZ = n3;
      final Particle particle = this;
      final Particle particle2 = this;
      // prevPos is set equal to pos, so the first tick starts with no movement from an earlier
      // point.
      final double n7 = n + n4;
      particle2.prevPosX = n7;
      particle.posX = n7;
      final Particle particle3 = this;
      final Particle particle4 = this;
      final double n8 = n2 + n5;
      particle4.prevPosY = n8;
      particle3.posY = n8;
      final Particle particle5 = this;
      final Particle particle6 = this;
      final double n9 = n3 + n6;
      particle6.prevPosZ = n9;
      particle5.posZ = n9;
      // Brightness multiplier in [0.4, 1.0); red and green are then cut by 10%, leaving blue
      // slightly stronger.
      final float n10 = super.rand.nextFloat() * 0.6f + 0.4f;
      // Scale in [0.2, 0.7), also kept as baseScale.
      this.scale = this.baseScale = super.rand.nextFloat() * 0.5f + 0.2f;
      final float n11 = 1.0f * n10;
      super.blue = n11;
      super.green = n11;
      super.red = n11;
      final Particle particle7 = this;
      particle7.green *= 0.9f;
      final Particle particle8 = this;
      particle8.red *= 0.9f;
      // Lifetime of 30 to 39 ticks.
      super.maxAge = (int)(Math.random() * 10.0) + 30;
      super.canCollide = true;
      // Texture index from 225 to 250 inclusive.
      super.setTextureIndex(new Object[] { (int)(Math.random() * 26.0 + 1.0 + 224.0) });
   }
   
   @Override
   public int getLightColor(final Object[] array) {
      final float partialTicks = (float)array[0];
      final int light = super.getLightColor(new Object[] { partialTicks });
      final float n = (float)super.age / super.maxAge;
      final float n2 = n * n;
      final int n3 = light & 0xFF;
      final int n4 = light >> 16 & 0xFF;
      final int n5 = 240 + (int)(n2 * n2 * 15.0f * 16.0f);
      // Keeps the low byte of the base light value and fixes the upper field at 240.
      return n3 | 240 << 16;
   }
   
   @Override
   public float getBrightness(final Object[] array) {
      final float partialTicks = (float)array[0];
      final float brightness = super.getBrightness(new Object[] { partialTicks });
      final float n = (float)super.age / super.maxAge;
      final float n2 = n * n;
      // Blends from the base brightness toward 1 by (age/maxAge)^4: halfway through life the
      // weight is 0.0625, giving 0.9375·b + 0.0625.
      return brightness * (1.0f - n2 * n2) + n2 * n2;
   }
   
   @Override
   public void tick(final Object[] array) {
      this.prevPosX = this.posX;
      this.prevPosY = this.posY;
      this.prevPosZ = this.posZ;
      // n falls from 1 to 0 over the particle's life, and n4 is (age/maxAge)^4.
      final float n = 1.0f - (float)super.age / super.maxAge;
      final float n2 = 1.0f - n;
      final float n3 = n2 * n2;
      final float n4 = n3 * n3;
      // Moves from the offset start back to the origin while sinking towards the end of its life
      this.posX = this.originX + this.motionX * n;
      // Sinks by up to 1.2 blocks at the end of life; at age 15 of 30 the drop is 1.2 × 0.0625 =
      // 0.075.
      this.posY = this.originY + this.motionY * n - n4 * 1.2f;
      this.posZ = this.originZ + this.motionZ * n;
      // Age is incremented after the position is computed, so the first tick uses age 0 and places
      // the particle at origin + motion.
      if (super.age++ >= super.maxAge) {
         this.setExpired(new Object[0]);
      }
   }
   
   public static class Factory implements ResultFactory
   {
      @Override
      public Particle create(final Object... array) {
         final int intValue = (int)array[0];
         final int[] extra = (int[])array[8];
         final ExplosionParticle explosionParticle = new ExplosionParticle((World)array[1], (double)array[2], (double)array[3], (double)array[4], (double)array[5], (double)array[6], (double)array[7]);
         return explosionParticle;
      }
   }
}
