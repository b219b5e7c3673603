/*
 * Mob variant six times the base width and height, with fixed base values for speed, knockback and
 * range, whose look offset follows the world's light level.
 */
package mapped;

public class ScaledMobAI extends BaseMob {

   public ScaledMobAI(World world) {
      super(world);
      // Scales the dimensions already set by the superclass constructor, so it must run after
      // super.
      this.setSize(new Object[]{this.width * 6.0F, this.height * 6.0F});
   }

   @Override
   public float getSpeedMultiplier(Object[] params) {
      return 10.440001F;
   }

   @Override
   protected void registerAttributes(Object[] params) {
      super.registerAttributes(new Object[0]);
      this.getAttribute(new Object[]{Attributes.speed}).setBaseValue(new Object[]{100.0});
      this.getAttribute(new Object[]{Attributes.knockback}).setBaseValue(new Object[]{0.5});
      this.getAttribute(new Object[]{Attributes.range}).setBaseValue(new Object[]{50.0});
   }

   @Override
   public float getLookOffset(Object[] params) {
      BlockPos pos = (BlockPos)params[0];
      // Returns the light value at the given position minus 0.5.
      return this.world.getLightValue(new Object[]{pos}) - 0.5F;
   }
}
