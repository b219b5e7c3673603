package mapped;

/**
 * An armour slot: canAct takes only the armour of its own kind (the ArmorItem whose slot is index),
 * the limit is one, and the name comes from ArmorItem.NAMES, so index must be in range.
 */
class ChargeEffectFactory$1 extends TimedTask {
    final int index;
    final ChargeEffectFactory factory;
    ChargeEffectFactory$1(ChargeEffectFactory factory, Container2 container, int slot, int x, int y, int index) {
        super(container, slot, x, y);
        this.factory = factory;
        this.index = index;
    }

    @Override
    public int getLimit(Object[] args) {
        return 1;
    }

    @Override
    public boolean canAct(Object[] args) {
        ItemStack2 stack = (ItemStack2) args[0];
        return stack.getItem(new Object[0]) instanceof ArmorItem && ((ArmorItem) stack.getItem(new Object[0])).armorType == this.index;
    }

    @Override
    public String getDisplayName(Object[] args) {
        return ArmorItem.NAMES[this.index];
    }
}
