/*
 * Slot task that accepts only consumable stacks whose damage value maps to the enabled mode in
 * Config; it does not call the base check.
 */
package mapped;

class EffectFactory2$2 extends TimedTask {
    final EffectFactory2 factory;
    EffectFactory2$2(EffectFactory2 factory, Container2 container, int index, int x, int y) {
        super(container, index, x, y);
        this.factory = factory;
    }

    @Override
    public boolean canAct(Object[] args) {
        ItemStack2 stack = (ItemStack2) args[0];
        return stack.getType(new Object[0]) == ItemType.CONSUMABLE
                && Config.getMode(new Object[]{stack.getDamage(new Object[0])}) == Config.ENABLED;
    }
}
