/*
 * An action usable only when the stack holds exactly one item, with a fixed priority of 1.
 */
package mapped;

public class SingleStackAction extends ActionBase {
    public SingleStackAction() {
    }

    @Override
    public boolean canBeUsed(Object[] args) {
        ItemStack stack = (ItemStack)args[0];
        return stack.count == 1;
    }

    @Override
    public int getPriority(Object[] args) {
        return 1;
    }
}
