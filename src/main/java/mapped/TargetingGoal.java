/*
 * Makes an entity look at a nearby target for a limited time. canExecute passes a random chance
 * and picks the closest entity of targetClass around the entity. startExecuting sets a countdown,
 * and updateTask turns the look controller toward the top of the target and counts down. The goal
 * continues while the target is alive, within maxDistance, and the countdown is positive.
 */
package mapped;

public class TargetingGoal extends Goal {
    protected Entity2 entity;
    protected Entity target;
    protected float maxDistance;
    private int cooldown;
    /**
     * The probability of passing on each canExecute call; a nextFloat result below it passes, so
     * the default 0.02 passes about 2 percent of calls.
     */
    private float chance;
    protected Class targetClass;

    public TargetingGoal(final Entity2 entity, final Class targetClass, final float maxDistance) {
        this.entity = entity;
        this.targetClass = targetClass;
        this.maxDistance = maxDistance;
        this.chance = 0.02f;
        this.setMutexBits(new Object[] { 2 });
    }

    public TargetingGoal(final Entity2 entity, final Class targetClass, final float maxDistance, final float chance) {
        this.entity = entity;
        this.targetClass = targetClass;
        this.maxDistance = maxDistance;
        this.chance = chance;
        this.setMutexBits(new Object[] { 2 });
    }

    @Override
    public boolean canExecute(final Object... args) {
        this.getSharedOffset();
        if (this.entity.getRandom(new Object[0]).nextFloat() >= this.chance) {
            return false;
        }
        if (this.entity.getAttackTarget(new Object[0]) != null) {
            this.target = this.entity.getAttackTarget(new Object[0]);
        }
        if (this.targetClass == Player2.class) {
            this.target = this.entity.world.getClosestPlayer(new Object[] { this.entity, (double) this.maxDistance });
        }
        // The search box grows by maxDistance horizontally and by 3.0 vertically around the
        // entity, and the entity itself is passed along with the box.
        this.target = this.entity.world.getClosestEntity(new Object[] { this.targetClass, this.entity.getBoundingBox(new Object[0]).grow(new Object[] { (double) this.maxDistance, 3.0, (double) this.maxDistance }), this.entity });
        return this.target != null;
    }

    @Override
    public boolean shouldContinueExecuting(final Object... array) {
        if (!this.target.isAlive(new Object[0])) {
            return false;
        }
        final Entity2 entity = this.entity;
        final Entity target = this.target;
        boolean b;
        // Distance is compared squared, so a maxDistance of 8 allows a squared distance up to 64.
        if (entity.getDistanceSq(new Object[] { target }) > this.maxDistance * this.maxDistance) {
            b = false;
        }
        else {
            b = this.cooldown > 0;
        }
        return b;
    }

    @Override
    public void startExecuting(final Object... array) {
        // nextInt(40) gives 0 to 39, so the goal lasts 40 to 79 updates if the target stays alive
        // and in range.
        this.cooldown = 40 + this.entity.getRandom(new Object[0]).nextInt(40);
    }

    @Override
    public void resetTask(final Object... array) {
        this.target = null;
    }

    @Override
    public void updateTask(final Object... array) {
        final RotationController2 lookController = this.entity.getLookController(new Object[0]);
        final double posX = this.target.posX;
        // The look point is the target's top: its y plus its height.
        final double n = this.target.posY + this.target.getHeight(new Object[0]);
        final double posZ = this.target.posZ;
        final float n2 = 10.0f;
        final float moveSpeed = this.entity.getMoveSpeed(new Object[0]);
        final Object[] o = new Object[5];
        o[0] = posX;
        o[1] = n;
        o[2] = posZ;
        o[3] = n2;
        o[4] = moveSpeed;
        lookController.setTargetPosition(o);
        --this.cooldown;
    }
}
