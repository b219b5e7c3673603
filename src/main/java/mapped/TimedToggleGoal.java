/*
 * Adds a countdown and optional position forcing to PositionedGoal. When enabled, startExecuting
 * forces the position through forcer and resetTask releases it. The goal runs while it is enabled,
 * the cooldown is positive and the parent goal agrees.
 */
package mapped;

public class TimedToggleGoal extends PositionedGoal {
    boolean enabled;
    int cooldown;
    // Only the low 32 bits are used as the tick count
    private static final long COOLDOWN_TICKS = 0x322ed54017e02c66L ^ 0x6d798d9217e02c72L;

    public TimedToggleGoal(Entity2 entity, boolean bl) {
        super(entity);
        this.owner = entity;
        this.enabled = bl;
    }

    @Override
    public boolean shouldContinueExecuting(Object[] param) {
        // A disabled goal stops on its first check, and it never forces a position.
        return this.enabled && this.cooldown > 0 && super.shouldContinueExecuting(new Object[0]);
    }

    @Override
    public void startExecuting(Object[] param) {
        this.cooldown = (int) COOLDOWN_TICKS;
        if (this.enabled) {
            this.forcer.setForced(new Object[]{this.owner.world, this.pos, true});
        }
    }

    @Override
    public void resetTask(Object[] param) {
        if (this.enabled) {
            this.forcer.setForced(new Object[]{this.owner.world, this.pos, false});
        }
    }

    @Override
    public void updateTask(Object[] param) {
        // The countdown runs before the parent's update on every tick.
        --this.cooldown;
        super.updateTask(new Object[0]);
    }
}
