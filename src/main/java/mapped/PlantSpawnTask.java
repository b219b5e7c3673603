/*
 * Block state with preset modifier 05 and the default action type that reports the plant material
 * and, for any state, random source and amount, yields an action built from the PLANT block
 * through ActionBase.of.
 */
package mapped;

import java.util.Random;

public class PlantSpawnTask extends BlockState {
   public PlantSpawnTask() {
      super(Modifier.PRESET_05);
      setActionType(new Object[]{ActionType.DEFAULT});
   }

   @Override
   public ActionBase getResult(Object[] args) {
      DataSource2 state = (DataSource2)args[0];
      Random random = (Random)args[1];
      int amount = (Integer)args[2];
      BlockState plant = Blocks2.PLANT;
      return ActionBase.of(new Object[]{plant});
   }

   @Override
   public Material getFlag(Object[] args) {
      DataSource2 state = (DataSource2)args[0];
      return Material.PLANT;
   }
}
