// Stand-in for the game engine's falling block: placed or disturbed, it schedules a tick, and on that tick falls to the lowest free position below.
package mapped;

public class BaseSpawnTask extends BlockState {
   public BaseSpawnTask() {
      super(Modifier.PRESET_24);
   }

   @Override
   public void onBlockAdded(Object[] args) {
      ((World)args[0]).scheduleUpdate(args[1], this, 2);
   }

   @Override
   public void neighborChanged(Object[] args) {
      ((World)args[0]).scheduleUpdate(args[1], this, 2);
   }

   @Override
   public void updateTick(Object[] args) {
      World world = (World)args[0];
      BlockPos pos = (BlockPos)args[1];
      DataSource2 state = (DataSource2)args[2];
      BlockPos to = pos;
      // Moves the block at once; the engine spawns a falling entity instead.
      while (to.getY() > World.MIN_Y && world.getBlockState(to.down()).lookup(new Object[0]).isReplaceable(new Object[]{world, to.down()})) {
         to = to.down();
      }
      if (to != pos) {
         world.removeBlock(pos);
         world.setBlockState(to, state, 3);
      }
   }
}
