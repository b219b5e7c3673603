package mapped;

import java.util.Random;

public class RollingSpawnTask extends BaseSpawnTask {
   /**
    * The rare drop comes one time in 10 - 3 * amount: one in ten without the bonus, every time at
    * amount 3.
    */
   @Override
   public ActionBase getResult(Object[] args) {
      DataSource2 state = (DataSource2)args[0];
      Random random = (Random)args[1];
      int amount = (Integer)args[2];
      return random.nextInt(10 - amount * 3) == 0 ? ItemType.RARE_DROP : ActionBase.of(new Object[]{this});
   }

   /**
    * Always LOOSE, whatever the state.
    */
   @Override
   public Material getFlag(Object[] args) {
      DataSource2 state = (DataSource2)args[0];
      return Material.LOOSE;
   }
}
