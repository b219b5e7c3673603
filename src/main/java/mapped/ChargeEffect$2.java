/*
 * Slot task gated by a shared condition set. It is active only while the conditions hold, and it
 * accepts a stack only when the base check also passes and ConditionSet judges the stack's type
 * valid.
 */
package mapped;

class ChargeEffect$2 extends TimedTask {
    final ConditionSet conditions;
    final ChargeEffect effect;
    ChargeEffect$2(ChargeEffect effect, Container2 container, int index, int x, int y, ConditionSet conditions) {
        super(container, index, x, y);
        this.effect = effect;
        this.conditions = conditions;
    }

    @Override
    public boolean canAct(Object[] args) {
        ItemStack2 stack = (ItemStack2) args[0];
        return super.canAct(new Object[]{stack}) && this.conditions.check(new Object[0])
                && ConditionSet.isValid(new Object[]{stack.getType(new Object[0])});
    }

    @Override
    public boolean isActive(Object[] args) {
        // Activity follows the conditions directly, so the slot switches on and off as they
        // change.
        return this.conditions.check(new Object[0]);
    }
}
