/*
 * Launches a particle entity from a block source, and subclasses choose the particle through
 * createParticle and may resize it through the width and height hooks. playEffect builds the
 * particle at the source position and pushes it along the facing derived from the source. It then
 * spawns the particle and splits one item off the stack. The final applyEffect inherited from
 * ParticleEffect then plays the start sound, which this class swaps for event 1002, and then the
 * end effect. A static flag on Entity, toggled by ParticleEffect.spawnItem, decides whether the
 * shared static tag is set after a launch.
 */
package mapped;

public abstract class AbstractParticleEffect extends ParticleEffect {
   @Override
   public ItemStack2 playEffect(Object[] args) {
      BlockPositioned source = (BlockPositioned)args[0];
      ItemStack2 stack = (ItemStack2)args[1];
      World world = source.getSource(new Object[0]);
      Vector3 position = AbstractInventoryBehavior.getPosition(new Object[]{source});
      String currentTag = getTag();
      int level = source.getLightLevel(new Object[0]);
      // The facing is derived from the source's light level value, the same way
      // ParticleEffect.applyEffect derives it.
      Direction direction = AbstractInventoryBehavior.getFacing(new Object[]{level});
      Callback particle = this.createParticle(new Object[]{world, position});
      double dx = direction.getXOffset(new Object[0]);
      // The vertical push gets an extra 0.1 on top of the facing's y offset, so a horizontal
      // facing (y offset 0) still launches slightly upward at 0.1.
      double dy = direction.getYOffset(new Object[0]) + 0.1F;
      double dz = direction.getZOffset(new Object[0]);
      float height = this.getParticleHeight(new Object[0]);
      float width = this.getParticleWidth(new Object[0]);
      // Arguments go as offsets, then height, then width; with the defaults that is height 1.1 and
      // width 6.0.
      particle.invoke(new Object[]{dx, dy, dz, height, width});
      // The createParticle result is cast to Entity here, so every implementation must return an
      // object that is both a Callback and an Entity, or this throws ClassCastException.
      world.addEntity(new Object[]{(Entity)particle});
      // The piece returned by split is discarded; the caller gets back the original stack object.
      stack.split(new Object[]{1});
      if(Entity.getFlag()) {
         setTag("C30wk");
      }

      return stack;
   }

   protected abstract Callback createParticle(Object[] args);

   protected float getParticleWidth(Object[] args) {
      return 6.0F;
   }

   protected float getParticleHeight(Object[] args) {
      return 1.1F;
   }

   @Override
   protected void playStartSound(Object[] args) {
      BlockPositioned source = (BlockPositioned)args[0];
      World world = source.getSource(new Object[0]);
      BlockPos pos = source.getBlockPos(new Object[0]);
      // Sends event 1002 at the source's block position instead of the default start event 1000.
      world.playEvent(new Object[]{1002, pos, 0});
   }
}
