/*
 * Base for goals that choose an attack target. Subclasses pick a candidate in canExecute and pass
 * it to isTargetValid, which checks that the candidate is alive, optionally visible and inside the
 * mob's home area, and optionally that a path to it can be made. The path result is cached in
 * pathState and refreshed when cooldownTimer runs out, so startExecuting resets those counters for
 * each new run. While running, the goal continues as long as the mob's attack target is non-null
 * and alive, and resetTask clears that target.
 */
package mapped;

public abstract class AbstractTargetGoal extends Goal
{
    protected final MobEntity mob;
    /**
     * When true, canSeeTarget also requires the mob's senses to see the candidate.
     */
    protected boolean checkSight;
    /**
     * Turns on the cached path-reachability test in isTargetValid.
     */
    private boolean useCooldown;
    /**
     * 0 means no current answer, 1 means the last refreshPath found a path, and 2 means it did
     * not.
     */
    private int pathState;
    /**
     * Counts down once per isTargetValid call when useCooldown is set; reaching 0 or below forces
     * a new path attempt.
     */
    private int cooldownTimer;
    private int counter;

    public AbstractTargetGoal(final MobEntity mob, final boolean checkSight) {
        this(mob, checkSight, false);
    }

    public AbstractTargetGoal(final MobEntity mob, final boolean checkSight, final boolean useCooldown) {
        this.mob = mob;
        this.checkSight = checkSight;
        this.useCooldown = useCooldown;
    }

    @Override
    public boolean shouldContinueExecuting(final Object... array) {
        final int sharedOffset = this.getSharedOffset();
        final LivingEntity2 target = this.mob.getAttackTarget(new Object[0]);
        final int n = sharedOffset;
        return target != null && target.isAlive(new Object[0]);
    }

    protected double getSearchRange(final Object... array) {
        this.mob.getAttributeInstance(new Object[] { Attributes.FOLLOW_RANGE });
        // Always returns 16.0. NearestTargetGoal2 uses this value both as its search half-width
        // and as the player detection radius.
        return 16.0;
    }

    @Override
    public void startExecuting(final Object... array) {
        // Zeroing the timer makes the next isTargetValid call take it below 0 and retry the path,
        // rather than reuse a result from an earlier run.
        this.cooldownTimer = 0;
        this.pathState = 0;
        this.counter = 0;
    }

    @Override
    public void resetTask(final Object... array) {
        // Passing null drops the target, so shouldContinueExecuting returns false on the next
        // check.
        this.mob.setAttackTarget(new Object[] { null });
    }

    public static boolean canSeeTarget(final Object... array) {
        final Entity2 entity2 = (Entity2)array[0];
        final LivingEntity2 livingEntity2 = (LivingEntity2)array[1];
        final boolean b = (boolean)array[2];
        final boolean checkSight = ((Boolean)array[3]).booleanValue();
        // Rejects null, the entity itself and dead candidates before the sight test, so
        // isTargetValid never builds a BlockPos from null.
        return livingEntity2 != null && livingEntity2 != entity2 && livingEntity2.isAlive(new Object[0]) && (!checkSight || entity2.getSenses(new Object[0]).canSee(new Object[]{livingEntity2}));
    }

    protected boolean isTargetValid(final Object... array) {
        final LivingEntity2 livingEntity2 = (LivingEntity2)array[0];
        final boolean b = (boolean)array[1];
        if (!canSeeTarget(this.mob, livingEntity2, b, this.checkSight)) {
            return false;
        }
        final MobEntity mob = this.mob;
        final BlockPos blockPos = new BlockPos(livingEntity2);
        // Candidates outside the mob's home area are refused even when they are visible.
        if (!mob.isWithinHome(new Object[] { blockPos })) {
            return false;
        }
        if (this.useCooldown) {
            // Example: refreshPath sets the timer to 12; the next 11 calls reuse pathState, and
            // the 12th brings the timer to 0, forcing a new attempt.
            if (--this.cooldownTimer <= 0) {
                this.pathState = 0;
            }
            if (this.pathState == 0) {
                // refreshPath also starts the navigator toward the candidate, so checking a target
                // moves the mob as a side effect.
                this.pathState = (this.refreshPath(new Object[] { livingEntity2 }) ? 1 : 2);
            }
            if (this.pathState == 2) {
                return false;
            }
        }
        return true;
    }

    private boolean refreshPath(final Object... array) {
        final LivingEntity2 livingEntity2 = (LivingEntity2)array[0];
        // The timer ends up between 10 and 14, since nextInt(5) gives 0 to 4.
        this.cooldownTimer = 10 + this.mob.getRandom(new Object[0]).nextInt(5);
        return this.mob.getNavigator(new Object[0]).tryMoveToEntity(new Object[] { livingEntity2 });
    }
}
