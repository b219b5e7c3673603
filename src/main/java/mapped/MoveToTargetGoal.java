/*
 * Makes an entity leap at its attack target from mid range, and the goal lasts while the entity is
 * airborne. canExecute stores the target, and startExecuting uses it to set the jump velocity.
 */
package mapped;

public class MoveToTargetGoal extends Goal {
    Entity2 owner;
    LivingEntity2 goalTarget;
    float moveSpeed;

    public MoveToTargetGoal(Entity2 entity, float f) {
        this.owner = entity;
        this.moveSpeed = f;
        this.setMutexBits(new Object[]{5});
    }

    @Override
    public boolean canExecute(Object[] param) {
        this.goalTarget = this.owner.getAttackTarget(new Object[0]);
        if (this.goalTarget == null) {
            return false;
        }
        double d = this.owner.getDistanceSq(new Object[]{this.goalTarget});
        // Accepts squared distances from 4 to 16, that is from 2 to 4 blocks away.
        if (d < 4.0 || d > 16.0) {
            return false;
        }
        if (!this.owner.onGround) {
            return false;
        }
        // Even when the other checks pass, the leap starts on only about one call in five.
        return this.owner.getRandom(new Object[0]).nextInt(5) == 0;
    }

    @Override
    public boolean shouldContinueExecuting(Object[] param) {
        return !this.owner.onGround;
    }

    @Override
    public void startExecuting(Object[] param) {
        double d = this.goalTarget.posX - this.owner.posX;
        int n = Goal.getSharedValue();
        double d2 = this.goalTarget.posZ - this.owner.posZ;
        float f = MathHelper.sqrt(new Object[]{d * d + d2 * d2});
        // Adds the unit horizontal direction scaled by 0.4, plus 20% of the current motion. With
        // an offset of 3 and 4, f is 5, so motionX gains 0.24 and motionZ gains 0.32 on top of
        // that.
        this.owner.motionX += d / (double) f * 0.5 * 0.8f + this.owner.motionX * (double) 0.2f;
        this.owner.motionZ += d2 / (double) f * 0.5 * 0.8f + this.owner.motionZ * (double) 0.2f;
        this.owner.motionY = this.moveSpeed;
        // The shared Goal counter goes up by one after each leap, but only on the server side.
        if (!Entity.isClientSide()) {
            ++n;
            Goal.setSharedValue(n);
        }
    }
}
