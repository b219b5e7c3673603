/*
 * Action registered for ITEM_USE. It passes the world and the player to applyActionAt with true
 * and returns the given stack itself.
 */
package mapped;

public class ItemUseAction extends ActionBase {

    public ItemUseAction() {
        setActionTypes(new Object[]{ActionType.ITEM_USE});
    }

    @Override
    public ItemStack2 runAction(Object[] args) {
        ItemStack2 stack = (ItemStack2) args[0];
        World world = (World) args[1];
        Player2 thePlayer = (Player2) args[2];

        applyActionAt(new Object[]{world,thePlayer,true});
        return stack;
    }
}
