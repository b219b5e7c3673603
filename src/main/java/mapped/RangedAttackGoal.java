/*
 * Chases the mob's attack target and strikes it at close range. canExecute reads the attack
 * target. updateTask looks at the target, navigates toward it, and attacks when it is within reach
 * and attackCooldown has run out. The goal ends when the target dies or moves more than 15 units
 * away.
 */
package mapped;

public class RangedAttackGoal extends Goal
{
    World world;
    Entity2 mob;
    LivingEntity2 target;
    /**
     * Counts down by one per update and never goes below 0; an attack sets it back to
     * attackInterval narrowed to int.
     */
    int attackCooldown;
    // Narrowed to int this yields the cooldown in ticks (20)
    private static final long attackInterval = 0x244040d09932f4e4L ^ 0x40e31ca59932f4f0L;

    public RangedAttackGoal(final Entity2 mob) {
        this.mob = mob;
        this.world = mob.world;
        this.setMutexBits(new Object[] { 3 });
    }

    @Override
    public boolean canExecute(final Object... array) {
        this.target = this.mob.getAttackTarget(new Object[0]);
        return this.target != null;
    }

    @Override
    public boolean shouldContinueExecuting(final Object... array) {
        if (!this.target.isAlive(new Object[0])) {
            return false;
        }
        if (this.mob.getDistanceSq(new Object[] { this.target }) > 225.0) {
            return false;
        }
        // The second operand re-reads the attack target, so the goal continues after the navigator
        // stops as long as the mob has a target, and this.target follows any new one.
        return !this.mob.getNavigator(new Object[0]).isDone(new Object[0]) || this.canExecute(new Object[0]);
    }

    @Override
    public void resetTask(final Object... array) {
        this.target = null;
        this.mob.getNavigator(new Object[0]).clearPath(new Object[0]);
    }

    @Override
    public void updateTask(final Object... array) {
        final int n = this.getSharedOffset();
        this.mob.getLookController(new Object[0]).setTargetEntity(new Object[] { this.target, 30.0f, 30.0f });
        final int n2 = n;
        // Reach is (2 times width) squared; a width of 0.6 gives 1.44, which is 1.2 units.
        final double n3 = this.mob.width * 2.0f * this.mob.width * 2.0f;
        final Entity2 mob = this.mob;
        final double posX = this.target.posX;
        // Distance is measured to the bottom of the target's bounding box at the target's x and z.
        final double minY = this.target.getBoundingBox(new Object[0]).minY;
        final double posZ = this.target.posZ;
        final Object[] o = new Object[3];
        o[0] = posX;
        o[1] = minY;
        o[2] = posZ;
        final double distanceSq = mob.getDistanceSqTo(o);
        double n4 = 0.8;
        if (distanceSq > n3 && distanceSq < 16.0) {
            n4 = 1.33;
        }
        if (distanceSq < 225.0) {
            n4 = 0.6;
        }
        this.mob.getNavigator(new Object[0]).moveTo(new Object[] { this.target, n4 });
        this.attackCooldown = Math.max(this.attackCooldown - 1, 0);
        // Both conditions are needed: inside reach with the cooldown still running, the mob keeps
        // closing in without attacking.
        if (distanceSq <= n3 && this.attackCooldown <= 0) {
            this.attackCooldown = (int) attackInterval;
            this.mob.attackEntity(new Object[] { this.target });
        }
    }

}
