/*
 * Label provider backed by a BlockRegistry. Its weight is the stack's meta converted to a state by
 * the registry and back to a meta. Its display name is the base name joined to the name of the
 * registry flag for that meta.
 */
package mapped;

public class FlagLabelProvider extends LabelProviderBase {

    private final BlockRegistry registry;

    public FlagLabelProvider(BlockRegistry baseProvider){
        super(baseProvider);
        registry = baseProvider;
        setDefaultValue(new Object[]{0});
        setReady(new Object[]{true});
    }

    @Override
    public int getPriority(Object[] args){
        Integer lv = (Integer)args[0];
        // The OR sets bit 2 and keeps every other bit, so level 1 gives 5 and level 4 stays 4.
        return lv.intValue() | 4;
    }

    @Override
    public int getWeight(Object[] args){
        ItemStack2 stack = (ItemStack2)args[0];
        int lv = (int)args[1];

        //Delegate
        DataSource2 st = registry.getStateFromMeta(new Object[]{stack.getMeta(new Object[0])});
        return registry.getMetaFromState(new Object[]{st});
    }

    @Override
    public String getDisplayName(Object[] args) {
        ItemStack2 stack = (ItemStack2)args[0];
        int meta = stack.getMeta(new Object[0]);
        return super.getBaseName(new Object[0]) + "." + registry.getFlag(new Object[]{Integer.valueOf(meta)}).getName(new Object[0]);
    }

}
