/*
 * Block state whose item count is a random base plus a bonus-dependent roll, clamped to 1 through
 * 4, and which yields the counted drop and the counted material for any state.
 */
package mapped;

import java.util.Random;

public class RandomCountTask extends BlockState {
   public RandomCountTask(Modifier modifier) {
      super(modifier);
      setActionType(new Object[]{ActionType.DEFAULT});
   }

   @Override
   public int generateItems(Object[] args) {
      int bonus = (Integer)args[0];
      Random random = (Random)args[1];
      // Bonus must be 0 or more, or nextInt gets a bound of 0 or less and throws. A base of 3 plus
      // nextInt(3) = 2 at bonus 2 sums to 5, which the clamp cuts to 4.
      int count = this.getPriority(new Object[]{random}) + random.nextInt(bonus + 1);
      return (int)MathHelper.clamp(new Object[]{count, 1, 4});
   }

   @Override
   public int getPriority(Object[] args) {
      // Gives 2, 3 or 4, so with bonus 0 the count is never below 2.
      return 2 + ((Random)args[0]).nextInt(3);
   }

   @Override
   public ActionBase getResult(Object[] args) {
      DataSource2 state = (DataSource2)args[0];
      Random random = (Random)args[1];
      int amount = (Integer)args[2];
      return ItemType.COUNTED_DROP;
   }

   @Override
   public Material getFlag(Object[] args) {
      DataSource2 state = (DataSource2)args[0];
      return Material.COUNTED;
   }
}
