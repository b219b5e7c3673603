/*
 * Block state with preset modifier 05 and the default action type that reports the foliage
 * material for any state.
 */
package mapped;

public class FlowerSpawnTask extends BlockState {
   public FlowerSpawnTask() {
      super(Modifier.PRESET_05);
      setActionType(new Object[]{ActionType.DEFAULT});
   }

   @Override
   public Material getFlag(Object[] args) {
      DataSource2 state = (DataSource2)args[0];
      return Material.FOLIAGE;
   }
}
