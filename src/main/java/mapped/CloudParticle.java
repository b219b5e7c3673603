/*
 * A cloud particle that starts with the caller's velocity added to a tenth of the base motion,
 * grows to full size early in its life and slows every tick. The constructor fixes a random grey
 * shade, a scale of 0.75 × 2.5 times the base scale and a random lifetime stretched by 2.5. Each
 * frame, render recomputes the scale from age. Each tick, tick advances age, picks a texture
 * frame, moves, applies drag and pulls the particle toward a player within 2 blocks below it.
 */
package mapped;

public class CloudParticle extends Particle
{
   private float baseScale;
   
   protected CloudParticle(final World world, double n, double n2, double n3, final double n4, final double n5, final double n6) {
      // Zero velocity goes to the base constructor; the caller's n4..n6 are added below, after the
      // base motion is cut to a tenth.
      super(world, n, n2, n3, 0.0, 0.0, 0.0);
      // Stretch factor applied to both the scale and the lifetime.
      final float n7 = 2.5f;
      super.motionX *= 0.10000000149011612;
      super.motionY *= 0.10000000149011612;
      super.motionZ *= 0.10000000149011612;
      final Particle particle = this;
      particle.motionX += n4;
      final Particle particle2 = this;
      particle2.motionY += n5;
      final Particle particle3 = this;
      particle3.motionZ += n6;
      final Particle particle4 = this;
      // Random grey between 0.7 and 1.0, written equally to all three colour channels.
      final float n8 = 1.0f - (float)(Math.random() * 0.30000001192092896);
      particle4.blue = n8;
      particle4.green = n8;
      particle4.red = n8;
      final Particle particle5 = this;
      particle5.scale *= 0.75f;
      final Particle particle6 = this;
      particle6.scale *= n7;
      // Stored after both multipliers, so render scales toward this full size.
      this.baseScale = super.scale;
      final Particle particle7 = this;
      // Math.random()*0.8+0.3 lies in [0.3, 1.1), giving 7 to 26 ticks before the 2.5 stretch; a
      // draw of 0.5 gives 8/0.7 ≈ 11 ticks, then 27.
      particle7.maxAge = (int)(8.0 / (Math.random() * 0.8 + 0.3));
      final Particle particle8 = this;
      particle8.maxAge = (int)(particle8.maxAge * n7);
      this.canCollide = false;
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
      // The size factor grows from 0 to 1 over the first 1/32 of life: with maxAge 27, age 0 and
      // partial tick 0.5 it is 0.5/27*32 ≈ 0.59, and it clamps at 1 from age ≈ 0.84 on.
      final float n7 = (super.age + n) / super.maxAge * 32.0f;
      super.scale = this.baseScale * MathUtil.clamp(new Object[] { n7, 0.0f, 1.0f });
      super.render(new Object[] { bufferBuilder, entity, n, n2, n3, n4, n5, n6 });
   }
   
   @Override
   public void tick(final Object[] array) {
      super.prevPosX = super.posX;
      super.prevPosY = super.posY;
      super.prevPosZ = super.posZ;
      // Age is compared before the increment, so the particle still picks a frame and moves on the
      // tick it expires.
      if (super.age++ >= super.maxAge) {
         this.setExpired(new Object[0]);
      }
      // The frame counts down from 7 toward 0 as age nears maxAge, using integer division; age 10
      // of 20 gives 7 - 80/20 = 3.
      super.setTextureIndex(new Object[] { 7 - super.age * 8 / super.maxAge });
      super.move(new Object[] { super.motionX, super.motionY, super.motionZ });
      final Particle particle = this;
      // Air drag removes 4% of speed per tick on every axis.
      particle.motionX *= 0.9599999785423279;
      final Particle particle2 = this;
      particle2.motionY *= 0.9599999785423279;
      final Particle particle3 = this;
      particle3.motionZ *= 0.9599999785423279;
      final Player2 closestPlayer = this.world.getClosestPlayer(new Object[] { this, 2.0 });
      // Drift down towards a nearby player (if any within 2 blocks) standing below the particle
      if (closestPlayer != null && super.posY > closestPlayer.getPositionVector(new Object[0]).y) {
         super.posY += (closestPlayer.getPositionVector(new Object[0]).y - super.posY) * 0.2;
         this.motionY += (closestPlayer.motionY - this.motionY) * 0.2;
         super.setPosition(new Object[] { super.posX, super.posY, super.posZ });
      }
      // Extra horizontal friction while resting on the ground.
      if (super.onGround) {
         final Particle particle4 = this;
         particle4.motionX *= 0.699999988079071;
         final Particle particle5 = this;
         particle5.motionZ *= 0.699999988079071;
      }
   }
   
   /**
    * Expects the world at index 1, the position at 2–4 and the velocity at 5–7 as boxed Doubles,
    * an Integer at 0 and an int[] at 8; other types fail the casts with ClassCastException.
    */
   public static class Factory implements ResultFactory
   {
      @Override
      public Particle create(final Object... array) {
         final int intValue = (int)array[0];
         final int[] extra = (int[])array[8];
         final CloudParticle cloudParticle = new CloudParticle((World)array[1], (double)array[2], (double)array[3], (double)array[4], (double)array[5], (double)array[6], (double)array[7]);
         return cloudParticle;
      }
   }
}
