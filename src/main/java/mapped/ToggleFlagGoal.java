/*
 * Runs while the world is in daytime, setting the navigator (cast to Tameable) to sitting on start
 * and to not sitting on reset. No mutex bits are set, so they stay 0.
 */
package mapped;

public class ToggleFlagGoal extends Goal
{
    private MobEntity mob;
    
    public ToggleFlagGoal(final MobEntity mob) {
        this.mob = mob;
    }
    
    @Override
    public boolean canExecute(final Object[] array) {
        return this.mob.world.isDaytime(new Object[0]);
    }
    
    @Override
    public void startExecuting(final Object[] array) {
        ((Tameable)this.mob.getNavigator(new Object[0])).setSitting(new Object[]{true});
    }
    
    @Override
    public void resetTask(final Object[] array) {
        ((Tameable)this.mob.getNavigator(new Object[0])).setSitting(new Object[]{false});
    }
}
