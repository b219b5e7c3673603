/*
 * Moves the mob to a spot found around its attack target while that target stays within range.
 * canExecute picks the spot with GoalHelper.findSuitablePosition, using arguments 16 and 7 and the
 * target's position, and caches it; startExecuting then navigates there at the given speed.
 */
package mapped;

public class SeekTargetGoal extends Goal {
    private MobEntity mob;
    private LivingEntity2 target;
    private double targetX;
    private double targetY;
    private double targetZ;
    private double speed;
    private float range;

    public SeekTargetGoal(final MobEntity mob, final double speed, final float range) {
        this.mob = mob;
        this.speed = speed;
        this.range = range;
        this.setMutexBits(new Object[] { 1 });
    }

    @Override
    public boolean canExecute(final Object... array) {
        this.target = this.mob.getAttackTarget(new Object[0]);
        if (this.target == null) {
            return false;
        }
        // Range is compared squared; a range of 10 accepts targets up to a squared distance of
        // 100.
        if (this.target.getDistanceSq(new Object[] { this.mob }) > this.range * this.range) {
            return false;
        }
        final Vec3 pos = GoalHelper.findSuitablePosition(new Object[] { this.mob, 16, 7, new Vec3(this.target.posX, this.target.posY, this.target.posZ) });
        if (pos == null) {
            return false;
        }
        this.targetX = pos.x;
        this.targetY = pos.y;
        this.targetZ = pos.z;
        return true;
    }

    @Override
    public boolean shouldContinueExecuting(final Object... array) {
        // The goal ends when the navigator finishes, the target dies, or the target leaves range.
        return !this.mob.getNavigator(new Object[0]).isDone(new Object[0]) && this.target.isAlive(new Object[0]) && this.target.getDistanceSq(new Object[] { this.mob }) < this.range * this.range;
    }

    @Override
    public void resetTask(final Object... array) {
        this.target = null;
    }

    @Override
    public void startExecuting(final Object... array) {
        this.mob.getNavigator(new Object[0]).tryMoveToXYZ(new Object[] { this.targetX, this.targetY, this.targetZ, this.speed });
    }
}
