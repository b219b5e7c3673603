/*
 * Names an item by looking up its meta in Config and appending that entry's name to the base name;
 * the priority is the level passed in.
 */
package mapped;

public class IndexedLabelProvider extends LabelProviderBase {

    public IndexedLabelProvider(BlockState baseProvider){
        super(baseProvider);
        setDefaultValue(new Object[]{0});
        setReady(new Object[]{true});
    }

    @Override
    public int getPriority(Object[] args) {
        Integer lv = (Integer)args[0];
        return lv.intValue();
    }

    @Override
    public String getDisplayName(Object[] args) {
        ItemStack2 stack = (ItemStack2)args[0];
        return super.getBaseName(new Object[0]) + "." + Config.getEntry(new Object[]{Integer.valueOf(stack.getMeta(new Object[0]))}).getName(new Object[0]);
    }
}
