/*
 * Targets whatever last hurt the Animal. canExecute takes its revenge target and accepts it
 * through isTargetValid with no sight check but with the cached path test, and startExecuting
 * makes it the attack target.
 */
package mapped;

public class MobTargetGoal extends AbstractTargetGoal {
    Animal mob2;
    LivingEntity2 target;

    public MobTargetGoal(final Animal mob2) {
        super(mob2, false, true);
        this.mob2 = mob2;
        this.setMutexBits(new Object[] { 1 });
    }

    @Override
    public boolean canExecute(final Object... array) {
        this.mob2.resetInterest(new Object[0]);
        this.target = this.mob2.getRevengeTarget(new Object[0]);
        return this.isTargetValid(this.target, false);
    }

    @Override
    public void startExecuting(final Object... array) {
        this.mob2.setAttackTarget(new Object[] { this.target });
        super.startExecuting(new Object[0]);
    }
}
