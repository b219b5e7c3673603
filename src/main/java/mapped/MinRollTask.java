/*
 * Defines a block that always drops ITEM_F in counts of 3 to 7, raised by fortune but capped at 9.
 */
package mapped;

import java.util.Random;

public class MinRollTask extends BlockState {

    protected MinRollTask() {
        super(Modifier.PRESET_29, Material.MATERIAL_B);
        ActionType actionType = ActionType.NORMAL;
        Object[] actionTypeArgs = {actionType};
        this.setActionType(actionTypeArgs);
    }

    @Override
    public ActionBase getSpawnType(Object[] args) {
        DataSource2 data = (DataSource2) args[0];
        Random rand = (Random) args[1];
        int fortune = (int) args[2];
        return ItemType.ITEM_F;
    }

    @Override
    public int rollCount(Object[] args) {
        Random rand = (Random) args[0];
        return 3 + rand.nextInt(5);
    }

    @Override
    public int rollCountAt(Object[] args) {
        int fortune = (int) args[0];
        Random rand = (Random) args[1];
        // Example: a base of 6 with fortune 2 adds 0 to 2, giving 6 to 8, while 7 plus 2 is cut to
        // 9. fortune must be at least 0, since nextInt throws for a bound of 0 or less.
        return Math.min(9, rollCount(new Object[]{rand}) + rand.nextInt(1 + fortune));
    }
}
