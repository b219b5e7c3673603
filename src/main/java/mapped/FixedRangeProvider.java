/*
 * Extends ArrayLabelProvider for farmland. runAction passes the world and the player to the
 * inherited applyActionAt with true and returns the same stack. getWeight converts the stack's
 * meta through Blocks2.FARMLAND rather than through the state given to the constructor.
 */
package mapped;

public class FixedRangeProvider extends ArrayLabelProvider {

    public FixedRangeProvider(BlockState farmland) {
        super(farmland,false);
    }

    @Override
    public ItemStack2 runAction(Object[] args){
        ItemStack2 stack = (ItemStack2)args[0];
        World world = (World)args[1];
        Player2 thePlayer = (Player2)args[2];

        applyActionAt(new Object[]{world,thePlayer,true});
        return stack;
    }

    @Override
    public int getWeight(Object[] args){
        ItemStack2 stack = (ItemStack2)args[0];
        int lv = (int)args[1];

        //Delegate
        DataSource2 st = Blocks2.FARMLAND.getStateFromMeta(new Object[]{stack.getMeta(new Object[0])});
        return Blocks2.FARMLAND.getMetaFromState(new Object[]{st});
    }
}
