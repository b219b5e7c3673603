/*
 * Now and then walks the mob at speed to a random position found by GoalHelper.findRandomPosition
 * with 10 and 7, until its path ends. Unless forced, it needs idle time below 100 and a roll of 1
 * in chance, which is 1 in 120 by default.
 */
package mapped;

public class RandomStrollGoal extends Goal
{
    private MobEntity mob;
    private double targetX;
    private double targetY;
    private double targetZ;
    private double speed;
    private int chance;
    private boolean forced;
    
    public RandomStrollGoal(final MobEntity mob, final double speed) {
        this(mob, speed, 120);
    }
    
    public RandomStrollGoal(final MobEntity mob, final double speed, final int chance) {
        this.mob = mob;
        this.speed = speed;
        this.chance = chance;
        this.setMutexBits(new Object[]{1});
    }
    
    @Override
    public boolean canExecute(final Object[] array) {
        if (!this.forced) {
            if (this.mob.getIdleTime(new Object[0]) >= 100) {
                return false;
            }
            // nextInt needs chance to be above zero; a zero or negative value from setChance makes
            // it throw IllegalArgumentException.
            if (this.mob.getRandom(new Object[0]).nextInt(this.chance) != 0) {
                return false;
            }
        }
        final Vec3 pos = GoalHelper.findRandomPosition(new Object[]{this.mob, 10, 7});
        // forced is cleared only after a position is found, so a forced start that finds no
        // position tries again on the next check.
        if (pos == null) {
            return false;
        }
        this.targetX = pos.x;
        this.targetY = pos.y;
        this.targetZ = pos.z;
        this.forced = false;
        return true;
    }
    
    @Override
    public boolean shouldContinueExecuting(final Object[] array) {
        return !this.mob.getNavigator(new Object[0]).noPath(new Object[0]);
    }
    
    @Override
    public void startExecuting(final Object[] array) {
        this.mob.getNavigator(new Object[0]).tryMoveToXYZ(new Object[]{this.targetX, this.targetY, this.targetZ, this.speed});
    }
    
    public void forceStart(final Object[] array) {
        // Once set, both checks above are skipped until the next successful start clears forced.
        this.forced = true;
    }
    
    public void setChance(final Object[] array) {
        // Unboxes the first element, which must be an Integer.
        this.chance = (int)array[0];
    }
}
