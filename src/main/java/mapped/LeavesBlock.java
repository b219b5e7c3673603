/*
 * Defines a randomly ticking block that drops LEAF_DROP and has a flammability of 4. On a random
 * tick it runs its own onTick and then removes itself once block light at its position exceeds 11.
 */
package mapped;

import java.util.Random;

public class LeavesBlock extends BlockState {
   protected LeavesBlock() {
      super(Modifier.PRESET_26);
      this.setRandomTicks(new Object[]{true});
      this.setActionType(new Object[]{ActionType.DEFAULT});
   }

   @Override
   public ActionBase getItemDrop(Object[] args) {
      DataSource2 state = (DataSource2)args[0];
      Random random = (Random)args[1];
      ((Integer)args[2]).intValue();
      return ItemType.LEAF_DROP;
   }

   @Override
   public int getFlammability(Object[] args) {
      Random random = (Random)args[0];
      return 4;
   }

   @Override
   public void randomTick(Object[] args) {
      World world = (World)args[0];
      BlockPos pos = (BlockPos)args[1];
      DataSource2 state = (DataSource2)args[2];
      Random random = (Random)args[3];
      LightType lightType = LightType.BLOCK;
      // The test is strictly greater, so light 12 and above triggers it. The current state is
      // re-read from the world, and onTick runs before removeBlock so it still sees the block in
      // place.
      if (world.getLightLevel(new Object[]{lightType, pos}) > 11) {
         DataSource2 currentState = world.getBlockState(new Object[]{pos});
         this.onTick(new Object[]{world, pos, currentState, 0});
         world.removeBlock(new Object[]{pos});
      }
   }
}
