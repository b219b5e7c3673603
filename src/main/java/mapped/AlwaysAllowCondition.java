/*
 * Always permits item handling: canApply casts the first argument to ItemStack2 and then returns
 * true whatever it holds.
 */
package mapped;

public class AlwaysAllowCondition extends ActionBase {

    public AlwaysAllowCondition(){
    }

    /**
     * アイテムの取り扱いが許可されるかを表す
     *
     * @param args
     * @return 常にtrue
     */
    @Override
    public boolean canApply(Object[] args){
        ItemStack2 stack = (ItemStack2)args[0];
        return true;
    }
}
