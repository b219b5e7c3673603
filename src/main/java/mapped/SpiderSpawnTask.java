/*
 * Block state with preset modifier 28 and the default action type that yields the spider drop for
 * any arguments and a fixed priority of 4, ignoring the random source.
 */
package mapped;

import java.util.Random;

public class SpiderSpawnTask extends BlockState {
   public SpiderSpawnTask() {
      super(Modifier.PRESET_28);
      setActionType(new Object[]{ActionType.DEFAULT});
   }

   @Override
   public ActionBase getResult(Object[] args) {
      DataSource2 state = (DataSource2)args[0];
      Random random = (Random)args[1];
      int amount = (Integer)args[2];
      return ItemType.SPIDER_DROP;
   }

   @Override
   public int getPriority(Object[] args) {
      Random random = (Random)args[0];
      return 4;
   }
}
