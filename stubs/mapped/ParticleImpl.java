// Stand-in for the game engine's sprite entity with a variant (the item metadata it shows).
package mapped;

public class ParticleImpl extends Entity implements Callback {
   public int variant;

   public ParticleImpl(World world) {
      super(world);
   }

   public int getVariant(Object[] args) {
      return this.variant;
   }

   // ---- a thrown item entity (a dispenser launches it with invoke) ----
   public ItemStack2 stack;

   public ParticleImpl(World world, double x, double y, double z, ItemStack2 stack) {
      this(world);
      this.setPosition(x, y, z);
      this.stack = stack;
      this.variant = stack == null ? 0 : stack.getMeta(new Object[0]);
   }

   /** Throws it (dx, dy, dz, velocity, inaccuracy): the motion is the unit heading times the velocity, spread by the inaccuracy. */
   @Override
   public void invoke(Object[] args) {
      double dx = ((Number)args[0]).doubleValue();
      double dy = ((Number)args[1]).doubleValue();
      double dz = ((Number)args[2]).doubleValue();
      float velocity = ((Number)args[3]).floatValue();
      float inaccuracy = ((Number)args[4]).floatValue();
      double length = Math.sqrt(dx * dx + dy * dy + dz * dz);
      if (length > 0.0) {
         dx /= length;
         dy /= length;
         dz /= length;
      }
      this.motionX = (dx + this.rand.nextGaussian() * 0.0075 * inaccuracy) * velocity;
      this.motionY = (dy + this.rand.nextGaussian() * 0.0075 * inaccuracy) * velocity;
      this.motionZ = (dz + this.rand.nextGaussian() * 0.0075 * inaccuracy) * velocity;
   }
}
