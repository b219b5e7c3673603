/*
 * Runs while the mob is dead or burning, and on each update heals it through its attributes with
 * an 80% chance (nextFloat below 0.8). The constructor casts the mob's navigator to Tameable and
 * marks it tamed.
 */
package mapped;

public class HealGoal extends Goal
{
    private Entity2 mob;
    
    public HealGoal(final Entity2 mob) {
        this.mob = mob;
        this.setMutexBits(new Object[]{4});
        ((Tameable)mob.getNavigator(new Object[0])).setTamed(new Object[]{true});
    }
    
    @Override
    public boolean canExecute(final Object[] array) {
        return this.mob.isDead(new Object[0]) || this.mob.isBurning(new Object[0]);
    }
    
    @Override
    public void updateTask(final Object[] array) {
        if (this.mob.getRandom(new Object[0]).nextFloat() < 0.8f) {
            this.mob.getAttributes(new Object[0]).heal(new Object[0]);
        }
    }
}
