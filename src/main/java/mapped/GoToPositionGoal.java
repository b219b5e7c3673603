/*
 * Moves a mob to a position chosen near where it stands. canExecute asks
 * GoalHelper.findSuitablePosition for a spot and caches its coordinates, startExecuting starts
 * navigation there at the configured speed, and the goal continues until the navigator reports it
 * is done.
 */
package mapped;

public class GoToPositionGoal extends Goal {
    private MobEntity mob;
    private double targetX;
    private double targetY;
    private double targetZ;
    private double speed;

    public GoToPositionGoal(final MobEntity mob, final double speed) {
        this.mob = mob;
        this.speed = speed;
        this.setMutexBits(new Object[] { 1 });
    }

    @Override
    public boolean canExecute(final Object... array) {
        // Only picks a new spot when the mob has no path, so it does not override navigation
        // already under way.
        if (this.mob.hasPath(new Object[0])) {
            return false;
        }
        final BlockPos position = this.mob.getPosition(new Object[0]);
        final MobEntity mob = this.mob;
        final Vec3 vec3 = new Vec3(position.getX(new Object[0]), position.getY(new Object[0]), position.getZ(new Object[0]));
        final Object[] o = new Object[4];
        o[0] = mob;
        o[1] = 16;
        o[2] = 7;
        o[3] = vec3;
        // The spot is found from the mob's block position with arguments 16 and 7; a null result
        // means no spot was found, and the goal does not start.
        final Vec3 pos = GoalHelper.findSuitablePosition(o);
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
        return !this.mob.getNavigator(new Object[0]).isDone(new Object[0]);
    }

    @Override
    public void startExecuting(final Object... array) {
        this.mob.getNavigator(new Object[0]).tryMoveToXYZ(new Object[] { this.targetX, this.targetY, this.targetZ, this.speed });
    }

}
