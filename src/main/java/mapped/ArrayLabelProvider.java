/*
 * Gives an item a weight and a display name from its meta. getWeight converts the stack's meta to
 * a state through the given block state and then back to a meta. getDisplayName appends an entry
 * from an optional names array to the base name. The names take effect only after setNames has
 * been called, and only for metas inside the array.
 */
package mapped;

public class ArrayLabelProvider extends LabelProviderBase {

    private final BlockState baseProvider;
    private String[] names;

    public ArrayLabelProvider(BlockState baseProvider, boolean fake){
        super(baseProvider);
        this.baseProvider = baseProvider;
        setDefaultValue(new Object[]{0});
        setReady(new Object[]{true});
    }

    @Override
    public int getWeight(Object[] args){
        ItemStack2 stack = (ItemStack2)args[0];
        int lv = (int)args[1];

        //Delegate
        DataSource2 st = baseProvider.getStateFromMeta(new Object[]{stack.getMeta(new Object[0])});
        return baseProvider.getMetaFromState(new Object[]{st});
    }

    @Override
    public int getPriority(Object[] args) {
        Integer lv = (Integer)args[0];

        return lv.intValue();
    }
    public ArrayLabelProvider setNames(Object[] args){
        // Returns this so the call can be chained after construction; args[0] must be a String
        // array.
        names = (String[])args[0];
        return this;
    }

    @Override
    public String getDisplayName(Object[] args) {
        ItemStack2 stack = (ItemStack2)args[0];

        if(names == null){
            return super.getDisplayName(new Object[]{stack});
        }

        int meta = stack.getMeta(new Object[0]);
        // With names {a, b}, meta 1 gives the base name plus ".b", while meta 2 or higher falls
        // through to the plain base name.
        if(meta < names.length){
            return super.getDisplayName(new Object[]{stack}) + "." + names[meta];
        }
        return super.getDisplayName(new Object[]{stack});
    }
}
