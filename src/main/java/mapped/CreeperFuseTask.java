/*
 * Fuse behaviour whose start and stop hooks both return the same seed item type, and whose tick
 * may add a bonus drop after running the parent's tick.
 */
package mapped;

public class CreeperFuseTask extends FuseTask {
   @Override
   protected ActionBase getStartSound(Object[] args) {
      return ItemType.FUSE_SEED;
   }

   @Override
   protected ActionBase getStopSound(Object[] args) {
      return ItemType.FUSE_SEED;
   }

   @Override
   public void tickFuse(Object[] args) {
      World world = (World)args[0];
      BlockPos pos = (BlockPos)args[1];
      DataSource2 state = (DataSource2)args[2];
      float dropChance = (Float)args[3];
      int level = (Integer)args[4];
      super.tickFuse(new Object[]{world, pos, state, dropChance, level});
      if (!world.isRemote) {
         AttributeKey ageKey = CreeperFuseTask.AGE;
         // Only when the world is not remote and the age property is 7 or more, a one-in-50 roll
         // (nextInt(50) returning 0) drops one bonus stack at the position.
         if ((Integer)state.sortKey(new Object[]{ageKey}) >= 7 && world.random.nextInt(50) == 0) {
            ItemStack2 bonus = new ItemStack2(ItemType.FUSE_BONUS);
            this.dropStack(new Object[]{world, pos, bonus});
         }
      }
   }
}
