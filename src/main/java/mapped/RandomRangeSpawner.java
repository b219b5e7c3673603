/*
 * Block behavior whose base count is 2 or 3 and whose generated total adds a bonus roll, clamped
 * to 1..5; the outcome is always ItemType.RANGE_DROP and the category Material.RANDOM_RANGE.
 */
package mapped;

import java.util.Random;

public class RandomRangeSpawner extends BlockState {

   public RandomRangeSpawner(Modifier modifier) {
      super(modifier);
      this.setActionType(new Object[]{ActionType.BASIC});
   }

   @Override
   public int rollCount(Object[] args) {
      Random random = (Random)args[0];
      // nextInt(2) yields 0 or 1, so the result is 2 or 3.
      return 2 + random.nextInt(2);
   }

   protected boolean isActive(Object[] args) {
      return true;
   }

   @Override
   public int generateItems(Object[] args) {
      int bonus = (int)args[0];
      Random random = (Random)args[1];
      // Base roll plus 0..bonus. Example: base 3 with bonus 2 gives 3 to 5. A bonus of -1 or lower
      // makes nextInt's bound 0 or negative, which makes Random throw IllegalArgumentException.
      int count = this.rollCount(new Object[]{random}) + random.nextInt(bonus + 1);
      // Caps large bonuses: base 3 plus a roll of 4 gives 7, clamped to 5.
      return (int)MathHelper.clamp(new Object[]{count, 1, 5});
   }

   @Override
   public ActionBase getOutcome(Object[] args) {
      DataSource state = (DataSource)args[0];
      Random random = (Random)args[1];
      int level = (int)args[2];
      return ItemType.RANGE_DROP;
   }

   @Override
   public Material getCategory(Object[] args) {
      DataSource state = (DataSource)args[0];
      return Material.RANDOM_RANGE;
   }
}
