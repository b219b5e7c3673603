/*
 * Block behavior that always reports a count of 3 and always yields ItemType.FIXED_DROP, whatever
 * the random source, state or level.
 */
package mapped;

import java.util.Random;

public class FixedCountBehavior extends BlockState {

   public FixedCountBehavior() {
      super(Modifier.PRESET_04);
      this.setActionType(new Object[]{ActionType.BASIC});
   }

   @Override
   public int rollCount(Object[] args) {
      Random random = (Random)args[0];
      // The Random argument is cast but never drawn from, so the result stays 3 on every call.
      return 3;
   }

   @Override
   public ActionBase getOutcome(Object[] args) {
      DataSource state = (DataSource)args[0];
      Random random = (Random)args[1];
      int level = (int)args[2];
      return ItemType.FIXED_DROP;
   }
}
