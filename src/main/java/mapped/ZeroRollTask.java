/*
 * Defines a block with slipperiness 0.98 whose rollCount is always 0, whatever the Random.
 */
package mapped;

import java.util.Random;

public class ZeroRollTask extends BlockState {

    public ZeroRollTask() {
        super(Modifier.PRESET_24);
        this.slipperiness = 0.98f;
        ActionType actionType = ActionType.NORMAL;
        Object[] actionTypeArgs = {actionType};
        this.setActionType(actionTypeArgs);
    }

    @Override
    public int rollCount(Object[] args) {
        Random rand = (Random) args[0];
        return 0;
    }
}
