/*
 * Makes a young Creature2 (age below 0) follow the nearest adult of its own class inside its
 * bounding box grown by 8, 4 and 8. It continues while the owner stays young, the target is alive
 * and the squared distance is from 9 to 256 (3 to 16 blocks). Updates re-path toward the target
 * every searchInterval updates, passing range as the speed argument.
 */
package mapped;

import java.util.Iterator;
import java.util.List;

public class TargetSeekGoal extends Goal
{
    Creature2 owner;
    Creature2 target;
    double range;
    private int timer;
    private static final long searchInterval;
    
    public TargetSeekGoal(final Creature2 owner, final double range) {
        this.owner = owner;
        this.range = range;
    }
    
    @Override
    public boolean canExecute(final Object[] array) {
        getSharedValue();
        if (this.owner.getAge(new Object[0]) >= 0) {
            return false;
        }
        final List<Creature2> entitiesOfClass = this.owner.world.getEntitiesOfClass(new Object[]{this.owner.getClass(), this.owner.getBoundingBox(new Object[0]).expand(new Object[]{8.0, 4.0, 8.0})});
        Creature2 creature = null;
        double nearestDistance = Double.MAX_VALUE;
        final Iterator<Creature2> iterator = entitiesOfClass.iterator();
        while (iterator.hasNext()) {
            final Creature2 candidate = iterator.next();
            // The owner itself is never picked, because its own age is below 0 at this point; with
            // <=, a later candidate at equal distance replaces an earlier one.
            if (candidate.getAge(new Object[0]) >= 0) {
                final double distance = this.owner.getDistanceSqToEntity(new Object[]{candidate});
                if (distance <= nearestDistance) {
                    nearestDistance = distance;
                    creature = candidate;
                }
            }
        }
        this.target = creature;
        // An empty list, or one with no adult, leaves target null, and the goal does not start.
        return creature != null;
    }
    
    @Override
    public boolean shouldContinueExecuting(final Object[] array) {
        if (this.owner.getAge(new Object[0]) >= 0) {
            return false;
        }
        if (!this.target.isAlive(new Object[0])) {
            return false;
        }
        final double distanceSqToEntity = this.owner.getDistanceSqToEntity(new Object[]{this.target});
        return distanceSqToEntity >= 9.0 && distanceSqToEntity <= 256.0;
    }
    
    @Override
    public void startExecuting(final Object[] array) {
        // Starting at 0 makes the first update drop the timer to -1 and path immediately.
        this.timer = 0;
    }
    
    @Override
    public void resetTask(final Object[] array) {
        this.target = null;
    }
    
    @Override
    public void updateTask(final Object[] array) {
        --this.timer;
        if (this.timer <= 0) {
            this.timer = (int)TargetSeekGoal.searchInterval;
            this.owner.getNavigator(new Object[0]).tryMoveToEntityLiving(new Object[]{this.target, this.range});
        }
    }
    
    static {
        searchInterval = (0xEA4075E14382F79EL ^ 0xC9A7AB34382F794L);
    }
}
