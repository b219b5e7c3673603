/*
 * Small entity, 0.7 by 0.5, with base speed 12. When its inherited applyToTarget succeeds on a
 * LivingEntity2, it also gives that target a speed effect.
 */
package mapped;

public class SpeedBoostEffect extends BaseEffect {

   public SpeedBoostEffect(World world) {
      super(world);
      this.setSize(new Object[]{0.7F, 0.5F});
   }

   @Override
   protected void registerAttributes(Object[] params) {
      super.registerAttributes(new Object[0]);
      this.getAttribute(new Object[]{Attributes.speed}).setBaseValue(new Object[]{12.0});
   }

   @Override
   public boolean applyToTarget(Object[] params) {
      Entity target = (Entity)params[0];
      BaseEffect.REGISTRY.refresh();
      boolean applied = super.applyToTarget(new Object[]{target});
      if (applied) {
         if (target instanceof LivingEntity2) {
            if (this.world.getDifficulty(new Object[0]) == Kind.NORMAL) {
            }

            if (this.world.getDifficulty(new Object[0]) == Kind.HARD) {
            }

            // The effect is built from the speed status id with arguments 300 and 0.
            PacketReader effect = new PacketReader(StatusEffectBase.SPEED.id, 300, 0);
            ((LivingEntity2)target).addEffect(new Object[]{effect});
         }

         applied = true;
      } else {
         applied = false;
      }

      // The result always equals the superclass result; targets that are not living get no effect
      // but still count as applied.
      return (boolean)applied;
   }

   @Override
   public Tickable getTickable(Object[] params) {
      Vec3i pos = (Vec3i)params[0];
      // Returns the tickable passed as the second argument; the first argument must be a Vec3i or
      // its cast throws.
      return (Tickable)params[1];
   }

   @Override
   public float getSpeedMultiplier(Object[] params) {
      return 0.45F;
   }
}
