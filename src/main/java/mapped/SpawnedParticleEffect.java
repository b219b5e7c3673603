/*
 * Builds a ParticleImpl at the given position from the held stack, with width halved and height
 * raised by a quarter relative to AbstractParticleEffect's defaults.
 */
package mapped;

class SpawnedParticleEffect extends AbstractParticleEffect {
   final ItemStack2 stack;
   final ParticleSource source;

   SpawnedParticleEffect(ParticleSource source, ItemStack2 stack) {
      super();
      this.source = source;
      this.stack = stack;
   }

   @Override
   protected Callback createParticle(Object[] args) {
      World world = (World)args[0];
      Vector3 position = (Vector3)args[1];
      // Each particle gets the result of stack.copy rather than the held stack object.
      return new ParticleImpl(world, position.getX(new Object[0]), position.getY(new Object[0]), position.getZ(new Object[0]), this.stack.copy(new Object[0]));
   }

   @Override
   protected float getParticleWidth(Object[] args) {
      // 6.0 * 0.5 gives a width of 3.0.
      return super.getParticleWidth(new Object[0]) * 0.5F;
   }

   @Override
   protected float getParticleHeight(Object[] args) {
      // 1.1 * 1.25 gives a height of 1.375.
      return super.getParticleHeight(new Object[0]) * 1.25F;
   }
}
