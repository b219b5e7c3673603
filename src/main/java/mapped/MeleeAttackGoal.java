/*
 * Chases and hits the mob's attack target. canExecute needs a live target and a path to it, which
 * startExecuting follows at speed; the goal continues while the target lives. Each update looks at
 * the target and re-paths on a random delay that grows with distance and with failure. It attacks
 * when the squared distance is within reach and the cooldown has run out, then restarts the
 * cooldown.
 */
package mapped;

public class MeleeAttackGoal extends Goal
{
    World world;
    protected MobEntity mob;
    int attackTimer;
    double speed;
    boolean ignoreLineOfSight;
    SlotIterator destination;
    Class targetClass;
    private int pathDelay;
    private double lastTargetX;
    private double lastTargetY;
    private double lastTargetZ;
    private static final long attackCooldown;
    
    public MeleeAttackGoal(final MobEntity mob, final Class targetClass, final double speed, final boolean ignoreLineOfSight) {
        this(mob, speed, ignoreLineOfSight);
        this.targetClass = targetClass;
    }
    
    public MeleeAttackGoal(final MobEntity mob, final double speed, final boolean ignoreLineOfSight) {
        this.mob = mob;
        this.world = mob.world;
        this.speed = speed;
        this.ignoreLineOfSight = ignoreLineOfSight;
        this.setMutexBits(new Object[]{3});
    }
    
    @Override
    public boolean canExecute(final Object[] array) {
        final LivingEntity2 target = this.mob.getAttackTarget(new Object[0]);
        if (target == null || !target.isAlive(new Object[0])) {
            return false;
        }
        // The path is kept in destination so startExecuting can follow it without building it
        // again; a null path blocks the start.
        this.destination = this.mob.getNavigator(new Object[0]).createPathToEntity(new Object[]{target});
        return this.destination != null;
    }
    
    @Override
    public boolean shouldContinueExecuting(final Object[] array) {
        final LivingEntity2 target = this.mob.getAttackTarget(new Object[0]);
        return target != null && target.isAlive(new Object[0]);
    }
    
    @Override
    public void startExecuting(final Object[] array) {
        this.mob.getNavigator(new Object[0]).moveTo(new Object[]{this.destination, this.speed});
        this.pathDelay = 0;
    }
    
    @Override
    public void resetTask(final Object[] array) {
        this.mob.getNavigator(new Object[0]).clearPath(new Object[0]);
    }
    
    @Override
    public void updateTask(final Object[] array) {
        final LivingEntity2 attackTarget = this.mob.getAttackTarget(new Object[0]);
        final int sharedOffset = getSharedOffset();
        this.mob.getLookController(new Object[0]).setTargetEntity(new Object[]{attackTarget, 30.0f, 30.0f});
        final double distanceSq = this.mob.getDistanceSq(new Object[]{attackTarget.posX, attackTarget.getBoundingBox(new Object[0]).minY, attackTarget.posZ});
        final double attackReach = this.getAttackReach(new Object[]{attackTarget});
        final int offset = sharedOffset;
        --this.pathDelay;
        updatePath: {
            if (this.ignoreLineOfSight || this.mob.getSenses(new Object[0]).canSee(new Object[]{attackTarget})) {
                if (this.pathDelay <= 0) {
                    // While all three last-target values are still zero, no position has been
                    // recorded yet, so the first pass goes straight to re-pathing.
                    if (this.lastTargetX != 0.0 || this.lastTargetY != 0.0 || this.lastTargetZ != 0.0) {
                        // If the target has moved less than 1 block since the last re-path
                        // (squared distance below 1.0), re-pathing is skipped 95% of the time.
                        if (attackTarget.getDistanceSq(new Object[]{this.lastTargetX, this.lastTargetY, this.lastTargetZ}) < 1.0 && this.mob.getRandom(new Object[0]).nextFloat() >= 0.05f) {
                            break updatePath;
                        }
                    }
                    this.lastTargetX = attackTarget.posX;
                    this.lastTargetY = attackTarget.getBoundingBox(new Object[0]).minY;
                    this.lastTargetZ = attackTarget.posZ;
                    // Wait longer before re-pathing to far away or unreachable targets
                    this.pathDelay = 4 + this.mob.getRandom(new Object[0]).nextInt(7);
                    // Both distance checks can apply: at a squared distance of 1100 with a random
                    // 3, the delay is 4 + 3 + 10 + 5 = 22, and 37 if tryMoveToEntityLiving then
                    // fails.
                    if (distanceSq > 1024.0) {
                        this.pathDelay += 10;
                    }
                    if (distanceSq > 256.0) {
                        this.pathDelay += 5;
                    }
                    if (!this.mob.getNavigator(new Object[0]).tryMoveToEntityLiving(new Object[]{attackTarget, this.speed})) {
                        this.pathDelay += 15;
                    }
                }
            }
        }
        // The timer counts down on every update, whether or not a re-path ran, and never goes
        // below 0.
        this.attackTimer = Math.max(this.attackTimer - 1, 0);
        // An attack resets the timer to attackCooldown and clears any revenge target before the
        // hit.
        if (distanceSq <= attackReach && this.attackTimer <= 0) {
            this.attackTimer = (int)MeleeAttackGoal.attackCooldown;
            if (this.mob.getRevengeTarget(new Object[0]) != null) {
                this.mob.clearRevengeTarget(new Object[0]);
            }
            this.mob.attackEntity(new Object[]{attackTarget});
        }
    }
    
    protected double getAttackReach(final Object[] array) {
        final LivingEntity2 target = (LivingEntity2)array[0];
        // Reach is compared with squared distance: (mob width × 2)² plus the target's width. For
        // example, a mob width of 0.6 and a target width of 0.6 give 1.2 × 1.2 + 0.6 = 2.04.
        return this.mob.width * 2.0f * this.mob.width * 2.0f + target.width;
    }
    
    static {
        attackCooldown = (0xBD83E9751C4EAAC3L ^ 0x6009C94F1C4EAAD7L);
    }
}
