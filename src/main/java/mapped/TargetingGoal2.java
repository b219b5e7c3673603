/*
 * Makes an animal stare at a nearby villager for a fixed cooldown, at rare random moments during
 * the day. canExecute finds and stores the villager. startExecuting sets the cooldown and marks
 * the owner active. Each update aims the look and counts down. resetTask clears the active mark
 * and the villager.
 */
package mapped;

public class TargetingGoal2 extends Goal {
    private Animal owner;
    private Villager target;
    private int cooldown;
    // Only the low 32 bits are used as the tick count
    private static final long COOLDOWN_TICKS = 0x6f115b4600e71bc1L ^ 0x6620a45b00e71a51L;

    public TargetingGoal2(Animal param) {
        this.owner = param;
        this.setMutexBits(new Object[]{3});
    }

    @Override
    public boolean canExecute(Object[] param) {
        if (!this.owner.world.isDaytime(new Object[0])) {
            return false;
        }
        // Even in daytime, the search runs on only about one call in 8000.
        if (this.owner.getRandom(new Object[0]).nextInt(8000) != 0) {
            return false;
        }
        // Looks for the closest villager in the owner's bounding box grown by 6 horizontally and 2
        // vertically, with the owner as the distance reference.
        this.target = (Villager) this.owner.world.getClosestEntity(new Object[]{Villager.class, this.owner.getBoundingBox(new Object[0]).grow(new Object[]{6.0, 2.0, 6.0}), this.owner});
        return this.target != null;
    }

    @Override
    public boolean shouldContinueExecuting(Object[] param) {
        return this.cooldown > 0;
    }

    @Override
    public void startExecuting(Object[] param) {
        this.cooldown = (int) COOLDOWN_TICKS;
        this.owner.setActive(new Object[]{true});
    }

    @Override
    public void resetTask(Object[] param) {
        this.owner.setActive(new Object[]{false});
        this.target = null;
    }

    @Override
    public void updateTask(Object[] param) {
        // Passes 30 degrees as both look limits each tick while the cooldown lasts.
        this.owner.getLookHelper(new Object[0]).setTargetEntity(new Object[]{this.target, 30.0f, 30.0f});
        --this.cooldown;
    }
}
