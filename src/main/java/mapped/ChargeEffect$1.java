/*
 * Slot task for a charge effect that accepts only charge-type stacks that pass the base check, and
 * only while the task is not yet ready.
 */
package mapped;

class ChargeEffect$1 extends TimedTask {
    final ChargeEffect effect;
    ChargeEffect$1(ChargeEffect effect, Container2 container, int index, int x, int y) {
        super(container, index, x, y);
        this.effect = effect;
    }

    @Override
    public boolean canAct(Object[] args) {
        ItemStack2 stack = (ItemStack2) args[0];
        return super.canAct(new Object[]{stack}) && stack.getType(new Object[0]) == ItemType.CHARGE && !isReady(new Object[0]);
    }
}
