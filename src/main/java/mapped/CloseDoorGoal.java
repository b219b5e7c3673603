/*
 * Goal for a Villager that, when the villager is alive, not dead, pressed against something
 * sideways and not already using a door, calls closeDoor during the check itself. Starting the
 * goal clears its navigation path, and resetting it sets its customer to null.
 */
package mapped;

public class CloseDoorGoal extends Goal
{
    private Villager door;
    
    public CloseDoorGoal(final Villager door) {
        this.door = door;
        this.setMutexBits(new Object[]{5});
    }
    
    @Override
    public boolean canExecute(final Object[] array) {
        if (!this.door.isAlive(new Object[0])) {
            return false;
        }
        if (this.door.isDead(new Object[0])) {
            return false;
        }
        if (!this.door.collidedHorizontally) {
            return false;
        }
        if (this.door.isUsingDoor) {
            return false;
        }
        this.door.closeDoor(new Object[0]);
        return true;
    }
    
    @Override
    public void startExecuting(final Object[] array) {
        this.door.getNavigator(new Object[0]).clearPath(new Object[0]);
    }
    
    @Override
    public void resetTask(final Object[] array) {
        this.door.setCustomer(new Object[]{null});
    }
}
