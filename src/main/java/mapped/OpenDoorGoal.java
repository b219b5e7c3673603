/*
 * Goal for a Golem that can open doors, is not dead and has run into something sideways; passing
 * the check calls openDoor at once. Starting clears its path and sets the golem open, and
 * resetting sets it closed. setEnabled stores a flag taken from the first array element.
 */
package mapped;

public class OpenDoorGoal extends Goal
{
    private Golem golem;
    private boolean enabled;
    
    public OpenDoorGoal(final Golem golem) {
        this.golem = golem;
        this.setMutexBits(new Object[]{5});
    }
    
    @Override
    public boolean canExecute(final Object[] array) {
        if (!this.golem.canOpenDoor(new Object[0])) {
            return false;
        }
        if (this.golem.isDead(new Object[0])) {
            return false;
        }
        if (!this.golem.collidedHorizontally) {
            return false;
        }
        this.golem.openDoor(new Object[0]);
        return true;
    }
    
    @Override
    public void startExecuting(final Object[] array) {
        this.golem.getNavigator(new Object[0]).clearPath(new Object[0]);
        this.golem.setOpen(new Object[]{true});
    }
    
    @Override
    public void resetTask(final Object[] array) {
        this.golem.setOpen(new Object[]{false});
    }
    
    public void setEnabled(final Object[] array) {
        this.enabled = (boolean)array[0];
    }
}
