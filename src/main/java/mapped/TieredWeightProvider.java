/*
 * Functional label provider whose weight comes from RandomUtil when the item's meta maps to
 * Resource kind FIRST or SECOND, and from the inherited getWeight otherwise.
 */
package mapped;

import com.google.common.base.Function;

public class TieredWeightProvider extends FunctionalLabelProvider {

    public TieredWeightProvider(BlockState baseState, BlockState del, Function func) {
        super(baseState, del, func);
    }

    @Override
    public int getWeight(Object[] args) {
        ItemStack2 itemStack = (ItemStack2)args[0];
        int lv = (int)args[1];

        //FIRSTとSECONDのときはRandomUtilで0.5 ~ 1.0から決める
        int meta = itemStack.getMeta(new Object[0]);
        // The kind is derived from the meta alone; the level lv is used only on the inherited
        // path.
        Resource.Kind kind = Resource.Kind.of(new Object[]{meta});

        if((kind == Resource.Kind.FIRST) ||(kind == Resource.Kind.SECOND) ){
            // Draws from the range 0.5 to 1.0, passed as doubles.
            return RandomUtil.randomBetween(new Object[]{0.5D,1.0D});
        }
        return super.getWeight(new Object[]{itemStack, lv});
    }
}
