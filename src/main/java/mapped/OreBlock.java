/*
 * Defines a block with a RenderableEntity tile entity and no item drop. Its flammability is 0 and
 * its push reaction is normal. Harvesting runs the parent's handling first and then drops a
 * randomised amount of experience.
 */
package mapped;

import java.util.Random;

public class OreBlock extends SharedBufferBehavior {
   protected OreBlock() {
      super(Modifier.PRESET_05);
   }

   @Override
   public BaseEntity createEntity(Object[] args) {
      World world = (World)args[0];
      int meta = ((Integer)args[1]).intValue();
      return new RenderableEntity();
   }

   @Override
   public ActionBase getItemDrop(Object[] args) {
      DataSource2 state = (DataSource2)args[0];
      Random random = (Random)args[1];
      ((Integer)args[2]).intValue();
      return null;
   }

   @Override
   public int getFlammability(Object[] args) {
      Random random = (Random)args[0];
      return 0;
   }

   @Override
   public void onHarvest(Object[] args) {
      World world = (World)args[0];
      BlockPos pos = (BlockPos)args[1];
      DataSource2 state = (DataSource2)args[2];
      float chance = ((Float)args[3]).floatValue();
      int fortune = ((Integer)args[4]).intValue();
      // The parent's harvest runs before the experience drop, so both happen on every harvest.
      super.onHarvest(new Object[]{world, pos, state, chance, fortune});
      byte baseExperience = 15;
      // Each nextInt(15) yields 0 to 14, so the total ranges from 15 to 43; rolls of 4 and 9 give
      // 28.
      int experience = baseExperience + world.random.nextInt(15) + world.random.nextInt(15);
      this.dropExperience(new Object[]{world, pos, experience});
   }

   @Override
   public boolean isFullCube(Object[] args) {
      return false;
   }

   @Override
   public int getExpDrop(Object[] args) {
      return 3;
   }

   @Override
   public PushReaction getPushReaction(Object[] args) {
      return PushReaction.NORMAL;
   }

   @Override
   public ActionBase getPickedItem(Object[] args) {
      World world = (World)args[0];
      BlockPos pos = (BlockPos)args[1];
      return null;
   }
}
