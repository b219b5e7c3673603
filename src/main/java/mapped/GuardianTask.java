/*
 * Passive block state with the alternate action type that can neither start nor continue, has no
 * target box and yields the guard drop item for any arguments. Performing the task only calls
 * onContact on the entity passed in the fourth slot.
 */
package mapped;

import java.util.Random;

public class GuardianTask extends BlockState {
   public GuardianTask() {
      super(Modifier.PRESET_33);
      this.setActionType(new Object[]{ActionType.ALTERNATE});
   }

   @Override
   public void performTask(Object[] args) {
      World world = (World)args[0];
      BlockPos pos = (BlockPos)args[1];
      DataSource2 state = (DataSource2)args[2];
      ((Entity)args[3]).onContact(new Object[0]);
   }

   @Override
   public boolean canStart(Object[] args) {
      return false;
   }

   @Override
   public AxisAlignedBB getTarget(Object[] args) {
      World world = (World)args[0];
      BlockPos pos = (BlockPos)args[1];
      DataSource2 state = (DataSource2)args[2];
      // Returns null rather than a box, so callers must handle a missing target.
      return null;
   }

   @Override
   public boolean canContinue(Object[] args) {
      return false;
   }

   @Override
   public ActionBase getResult(Object[] args) {
      DataSource2 state = (DataSource2)args[0];
      Random random = (Random)args[1];
      int amount = (Integer)args[2];
      return ItemType.GUARD_DROP;
   }

   protected boolean isInterruptible(Object[] args) {
      return true;
   }

   @Override
   public Direction2 getCategory(Object[] args) {
      return Direction2.PASSIVE;
   }
}
