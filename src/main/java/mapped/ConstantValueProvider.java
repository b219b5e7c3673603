/*
 * Label provider whose getPriority returns 7 for every level, after casting args[0] to Integer.
 */
package mapped;

public class ConstantValueProvider extends LabelProviderBase {
    public ConstantValueProvider(BlockState baseProvider){
        super(baseProvider);
    }

    @Override
    public int getPriority(Object[] args) {
        int lv = (Integer)args[0];
        return 7;
    }
}
