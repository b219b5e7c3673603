/*
 * Slot task that accepts any stack, without even the base check, and reports a limit of one.
 */
package mapped;

class EffectFactory2$1 extends TimedTask {
    final EffectFactory2 factory;
    EffectFactory2$1(EffectFactory2 factory, Container2 container, int index, int x, int y) {
        super(container, index, x, y);
        this.factory = factory;
    }

    @Override
    public boolean canAct(Object[] args) {
        ItemStack2 stack = (ItemStack2) args[0];
        return true;
    }

    @Override
    public int getLimit(Object[] args) {
        return 1;
    }
}
