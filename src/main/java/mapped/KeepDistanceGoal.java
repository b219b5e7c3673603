/*
 * Reacts when the mob is hurt or its attack target is close. It clears the current path and
 * captures the target, and on each update it sets forward movement to 1 or -1 depending on the
 * target's distance and visibility.
 */
package mapped;

public class KeepDistanceGoal extends Goal {
    Mob mob;
    LivingEntity2 target;

    public KeepDistanceGoal(final Mob mob) {
        this.mob = mob;
        this.setMutexBits(new Object[] { 1 });
    }

    @Override
    public boolean canExecute(final Object... array) {
        final LivingEntity2 attackTarget = this.mob.getAttackTarget(new Object[0]);
        // 9.0 is 3 squared, so a target within 3 units triggers the goal; a positive hurt time
        // triggers it even with no target.
        return this.mob.getHurtTime(new Object[0]) > 0 || attackTarget != null && this.mob.getDistanceSq(new Object[] { attackTarget }) < 9.0;
    }

    @Override
    public void startExecuting(final Object... array) {
        this.mob.getNavigator(new Object[0]).clearPath(new Object[0]);
        this.target = this.mob.getAttackTarget(new Object[0]);
    }

    @Override
    public void resetTask(final Object... array) {
        this.target = null;
    }

    @Override
    public void updateTask(final Object... array) {
        this.getSharedOffset();
        // Forward movement is -1 with no target, with the target beyond 7 units (49 is 7 squared)
        // or with the target out of sight; it is 1 only when the target is within 7 units and
        // visible.
        if (this.target == null) {
            this.mob.setMoveForward(new Object[] { -1 });
        }
        else if (this.mob.getDistanceSq(new Object[] { this.target }) > 49.0) {
            this.mob.setMoveForward(new Object[] { -1 });
        }
        else if (!this.mob.getSensing(new Object[0]).canSee(new Object[] { this.target })) {
            this.mob.setMoveForward(new Object[] { -1 });
        }
        else this.mob.setMoveForward(new Object[] { 1 });
    }
}
