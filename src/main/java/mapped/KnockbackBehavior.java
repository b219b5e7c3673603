/*
 * Block behavior with a slightly lowered collision box that scales an entity's horizontal velocity
 * down on contact.
 */
package mapped;

public class KnockbackBehavior extends BlockState {

   public KnockbackBehavior() {
      super(Modifier.PRESET_16, Material.KNOCKBACK);
      this.setActionType(new Object[]{ActionType.BASIC});
   }

   // Full block with the top eighth cut off.
   @Override
   public AxisAlignedBB createDelta(Object[] args) {
      World world = (World)args[0];
      BlockPos pos = (BlockPos)args[1];
      DataSource state = (DataSource)args[2];
      // Example: pos (2, 5, 7) gives a box from (2, 5, 7) to (3, 5.875, 8).
      return new AxisAlignedBB(pos.getX(new Object[0]), pos.getY(new Object[0]), pos.getZ(new Object[0]), pos.getX(new Object[0]) + 1, pos.getY(new Object[0]) + 1 - 0.125F, pos.getZ(new Object[0]) + 1);
   }

   // Slows horizontal movement of the entity.
   @Override
   public void applyDamping(Object[] args) {
      World world = (World)args[0];
      BlockPos pos = (BlockPos)args[1];
      DataSource state = (DataSource)args[2];
      Entity entity = (Entity)args[3];
      // Each call keeps 40% of the speed, so velocityX 1.0 becomes 0.4; velocityY is left
      // unchanged.
      entity.velocityX *= 0.4;
      entity.velocityZ *= 0.4;
   }
}
