/*
 * Block behaviour that makes entities rebound and lose horizontal speed. Knockback calls the
 * entity's fall with the amount and zero, clamping turns downward vertical motion upward, and
 * dampening scales horizontal motion when vertical speed is small. Stable entities also get the
 * parent's knockback and clamp first.
 */
package mapped;

public class ChasingTask extends RedstoneWireBlock {
   public ChasingTask() {
      super(Modifier.PRESET_28, false, Material.DENSE);
      this.setActionType(new Object[]{ActionType.ALTERNATE});
      this.friction = 0.8F;
   }

   @Override
   public Direction2 getCategory(Object[] args) {
      return Direction2.ACTIVE;
   }

   @Override
   public void applyKnockback(Object[] args) {
      World world = (World)args[0];
      BlockPos pos = (BlockPos)args[1];
      Entity entity = (Entity)args[2];
      float amount = (Float)args[3];
      Game.TickCounter.getTable();
      if (entity.isStable(new Object[0])) {
         super.applyKnockback(new Object[]{world, pos, entity, amount});
      }

      entity.fall(new Object[]{amount, 0.0F});
   }

   @Override
   public void clampVelocity(Object[] args) {
      World world = (World)args[0];
      Entity entity = (Entity)args[1];
      Game.TickCounter.getTable();
      if (entity.isStable(new Object[0])) {
         super.clampVelocity(new Object[]{world, entity});
      }

      // Negating only downward motion makes the entity bounce back at the same speed, so a motionY
      // of -0.5 becomes 0.5, while upward or zero motion is kept.
      if (entity.motionY < 0.0) {
         entity.motionY = -entity.motionY;
      }
   }

   @Override
   public void dampenVelocity(Object[] args) {
      World world = (World)args[0];
      BlockPos pos = (BlockPos)args[1];
      Entity entity = (Entity)args[2];
      // For an unstable entity with motionY 0.05 the factor is 0.4 + 0.05 * 0.2 = 0.41, keeping
      // 41% of horizontal speed; below 0.1 the factor stays between 0.4 and 0.42.
      if (Math.abs(entity.motionY) < 0.1 && !entity.isStable(new Object[0])) {
         double factor = 0.4 + Math.abs(entity.motionY) * 0.2;
         entity.motionX *= factor;
         entity.motionZ *= factor;
      }

      super.dampenVelocity(new Object[]{world, pos, entity});
   }
}
