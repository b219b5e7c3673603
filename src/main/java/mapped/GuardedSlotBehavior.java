package mapped;

import java.util.Random;

public class GuardedSlotBehavior extends ConditionalEffectTask {

   protected GuardedSlotBehavior() {
      super(Modifier.PRESET_11);
      float halfWidth = 0.4F;
      this.setBounds(new Object[]{0.5F - halfWidth, 0.0F, 0.5F - halfWidth, 0.5F + halfWidth, 0.8F, 0.5F + halfWidth});
   }

   @Override
   public Material getMaterial(Object[] args) {
      DataSource2 state = (DataSource2) args[0];
      return Material.PLANT;
   }

   protected boolean isTargetBlock(Object[] args) {
      BlockState block = (BlockState) args[0];
      return block == Blocks2.TARGET_BLOCK_1
         || block == Blocks2.TARGET_BLOCK_2
         || block == Blocks2.TARGET_BLOCK_3
         || block == Blocks2.TARGET_BLOCK_4;
   }

   @Override
   public boolean canUseItem(Object[] args) {
      World world = (World) args[0];
      BlockPos pos = (BlockPos) args[1];
      return true;
   }

   @Override
   public ActionBase pickTarget(Object[] args) {
      DataSource2 state = (DataSource2) args[0];
      Random random = (Random) args[1];
      ((Integer) args[2]).intValue();
      return null;
   }

   @Override
   public void updateTask(Object[] args) {
      World world = (World) args[0];
      Player2 player = (Player2) args[1];
      BlockPos pos = (BlockPos) args[2];
      DataSource2 state = (DataSource2) args[3];
      BaseEntity entity = (BaseEntity) args[4];
      Game.TickCounter.tick();
      if (!world.isRemote && player.getHeldItem(new Object[0]) != null
            && player.getHeldItem(new Object[0]).getItemType(new Object[0]) == ItemType.HARVEST_TOOL) {
         SoundEvent sound = SoundEvents.BY_INDEX[BlockState.getIndex(new Object[]{this})];
         player.playSound(new Object[]{sound});
         ItemStack2 drop = new ItemStack2(Blocks2.PLACEABLE_BLOCK, 1, 0);
         this.placeItem(new Object[]{world, pos, drop});
      }

      super.updateTask(new Object[]{world, player, pos, state, entity});
   }
}
