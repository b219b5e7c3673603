/*
 * Active block behaviour with friction 0.98 and the default action type that reacts to being
 * harvested and to bright light. tickMovement plays the block's sound and adds cost to the player.
 * It then drops the whole block for a qualifying player, removes it in a restricted environment,
 * or drops its items and may place the fill block. tryAttack makes the same remove-or-drop choice
 * once block light passes a threshold, then sets the melt block's default state.
 */
package mapped;

import java.util.Random;

public class WanderingTask extends RedstoneWireBlock {
   public WanderingTask() {
      super(Modifier.PRESET_23, false);
      friction = 0.98F;
      setActive(new Object[]{true});
      setActionType(new Object[]{ActionType.DEFAULT});
   }

   @Override
   public Direction2 getCategory(Object[] args) {
      return Direction2.ACTIVE;
   }

   @Override
   public void tickMovement(Object[] args) {
      World world = (World)args[0];
      Player2 player = (Player2)args[1];
      BlockPos pos = (BlockPos)args[2];
      DataSource2 state = (DataSource2)args[3];
      BaseEntity baseEntity = (BaseEntity)args[4];
      int[] table = Game.TickCounter.getTable();
      // The sound is looked up by this block's numeric id, so SoundEvents.BY_ID needs an entry at
      // that index.
      SoundEvent sound = SoundEvents.BY_ID[BlockState.getId(new Object[]{this})];
      player.playSound(new Object[]{sound});
      player.addCost(new Object[]{0.025F});
      // A whole-block drop returns early, skipping the removal, item drops and fill below.
      if (isHarvestable(new Object[0]) && PlayerHelper.canHarvestWhole(new Object[]{player})) {
         ItemStack2 drop = this.createDrop(new Object[]{state});
         dropStack(new Object[]{world, pos, drop});
         return;
      }
      if (world.environment.isRestricted(new Object[0])) {
         world.removeBlock(new Object[]{pos});
      } else {
         int level = PlayerHelper.getBonusLevel(new Object[]{player});
         this.dropItems(new Object[]{world, pos, state, level});
         BlockPos below = pos.below(new Object[0]);
         Modifier modifier = world.getState(new Object[]{below}).lookup(new Object[0]).getModifier(new Object[0]);
         // Only a solid or liquid block underneath leads to the fill state; otherwise the state at
         // pos is not set here.
         if (modifier.isSolid(new Object[0]) || modifier.isLiquid(new Object[0])) {
            DataSource2 fill = Blocks2.FILL.getDefaultData(new Object[0]);
            world.setState(new Object[]{pos, fill});
         }
      }
   }

   @Override
   public int getPriority(Object[] args) {
      Random random = (Random)args[0];
      return 0;
   }

   @Override
   public void tryAttack(Object[] args) {
      World world = (World)args[0];
      BlockPos pos = (BlockPos)args[1];
      DataSource2 state = (DataSource2)args[2];
      Random random = (Random)args[3];
      Game.TickCounter.getTable();
      LightType lightType = LightType.BLOCK;
      // With opacity 1 the threshold is 10, so block light of 11 or more triggers this branch; a
      // higher opacity lowers the threshold.
      if (world.getLight(new Object[]{lightType, pos}) > 11 - this.getOpacity(new Object[0])) {
         if (world.environment.isRestricted(new Object[0])) {
            world.removeBlock(new Object[]{pos});
            return;
         }

         // The current state is read fresh from the world so the drops match what is actually at
         // pos before it is replaced.
         DataSource2 current = world.getState(new Object[]{pos});
         this.dropItems(new Object[]{world, pos, current, 0});
         current = Blocks2.MELT.getDefaultData(new Object[0]);
         world.setState(new Object[]{pos, current});
      }
   }

   @Override
   public int getDuration(Object[] args) {
      return 0;
   }
}
