/*
 * Block state with preset modifier 05 and the default action type that reports the bush material
 * for any state passed.
 */
package mapped;

public class BushSpawnTask extends BlockState {
   public BushSpawnTask() {
      super(Modifier.PRESET_05);
      setActionType(new Object[]{ActionType.DEFAULT});
   }

   @Override
   public Material getFlag(Object[] args) {
      DataSource2 state = (DataSource2)args[0];
      return Material.BUSH;
   }
}
