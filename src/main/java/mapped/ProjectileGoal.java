/*
 * Moves the mob to a random nearby position from GoalHelper.findRandomPosition (with 5 and 4) when
 * the mob has a last attacker or can see its target. range is passed as the fourth tryMoveToXYZ
 * argument, and the goal runs until the navigator has no path.
 */
package mapped;

public class ProjectileGoal extends Goal
{
    private MobEntity mob;
    protected double range;
    private double offsetX;
    private double offsetY;
    private double offsetZ;
    
    public ProjectileGoal(final MobEntity mob, final double range) {
        this.mob = mob;
        this.range = range;
        this.setMutexBits(new Object[]{1});
    }
    
    @Override
    public boolean canExecute(final Object[] array) {
        // Either condition is enough: when there is a last attacker, the sight check is skipped.
        if (this.mob.getLastAttacker(new Object[0]) == null) {
            if (!this.mob.canSeeTarget(new Object[0])) {
                return false;
            }
        }
        final Vec3 pos = GoalHelper.findRandomPosition(new Object[]{this.mob, 5, 4});
        if (pos == null) {
            return false;
        }
        this.offsetX = pos.x;
        this.offsetY = pos.y;
        this.offsetZ = pos.z;
        return true;
    }
    
    @Override
    public boolean shouldContinueExecuting(final Object[] array) {
        return !this.mob.getNavigator(new Object[0]).noPath(new Object[0]);
    }
    
    @Override
    public void startExecuting(final Object[] array) {
        this.mob.getNavigator(new Object[0]).tryMoveToXYZ(new Object[]{this.offsetX, this.offsetY, this.offsetZ, this.range});
    }
}
