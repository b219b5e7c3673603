package mapped;

import java.util.Random;

public class RollingSpawnTask extends BaseSpawnTask {
   /**
    * Draws one value from the random on every call, even though the outcome never varies; the
    * amount is unused.
    */
   @Override
   public ActionBase getResult(Object[] args) {
      DataSource2 state = (DataSource2)args[0];
      Random random = (Random)args[1];
      int amount = (Integer)args[2];
      // nextInt(1) always yields 0, so the rare drop is always chosen
      return random.nextInt(10 - 3 * 3) == 0 ? ItemType.RARE_DROP : ActionBase.of(new Object[]{this});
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
