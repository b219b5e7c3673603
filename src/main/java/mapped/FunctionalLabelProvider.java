/*
 * Builds display names by appending the result of a Guava Function, applied to the item stack, to
 * the base name. The array constructor wraps the names in a function that reads the meta but
 * returns the first entry for every stack.
 */
package mapped;

import com.google.common.base.Function;

public class FunctionalLabelProvider extends LabelProviderBase{

    protected final BlockState delegate;
    protected final Function labeler;

    public FunctionalLabelProvider(BlockState baseState, BlockState del, Function func){
        super(baseState);
        delegate = del;
        labeler = func;
        setDefaultValue(new Object[]{0});
        setReady(new Object[]{true});
    }


    /**
     * matchTo must hold at least one element, because the function reads index 0 on every call.
     */
    public FunctionalLabelProvider(BlockState baseState, BlockState del, String[] matchTo){
        this(baseState,del,new com.google.common.base.Function<ItemStack2,String>() {
            @Override
            public String apply(ItemStack2 iBlockState) {
                iBlockState.getMeta(new Object[0]);
                //常に先頭の名前を返す
                return matchTo[0];
            }
        });
    }

    @Override
    public int getPriority(Object[] args){
        Integer lv = (Integer)args[0];
        return lv.intValue();
    }

    @Override
    public String getDisplayName(Object[] args) {
        ItemStack2 stack = (ItemStack2)args[0];

        //くっつける
        return super.getBaseName(new Object[0]) + "." + (String)labeler.apply(stack);
    }
}
