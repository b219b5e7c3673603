/*
 * Passive block behaviour with the default action type whose priority is 0 for any random source,
 * which cannot continue and reports itself interruptible.
 */
package mapped;

import java.util.Random;

public class IdleTask extends RedstoneWireBlock {
   public IdleTask(Modifier modifier, boolean flag) {
      super(modifier, flag);
      setActionType(new Object[]{ActionType.DEFAULT});
   }

   @Override
   public int getPriority(Object[] args) {
      Random random = (Random)args[0];
      return 0;
   }

   @Override
   public Direction2 getCategory(Object[] args) {
      return Direction2.PASSIVE;
   }

   @Override
   public boolean canContinue(Object[] args) {
      return false;
   }

   protected boolean isInterruptible(Object[] args) {
      return true;
   }
}
