/*
 * Lets a young villager occasionally look for the nearest other idle young villager close by and
 * walk toward it for a fixed cooldown. canExecute runs the search and stores the match.
 * startExecuting turns on seeking and sets the cooldown. updateTask counts down and moves toward
 * the match. resetTask turns off seeking and drops the match.
 */
package mapped;

import java.util.Iterator;
import java.util.List;

public class NearestTargetGoal3 extends Goal {
    private Villager owner;
    private LivingEntity2 nearestTarget;
    private double speed;
    private int cooldown;
    // Only the low 32 bits are used as the tick count
    private static final long COOLDOWN_TICKS = 0x55e60a507b1d5d9eL ^ 0x6eccee5f7b1d5e76L;

    public NearestTargetGoal3(Villager param, double d) {
        this.owner = param;
        this.speed = d;
        this.setMutexBits(new Object[]{1});
    }

    @Override
    public boolean canExecute(Object[] param) {
        Goal.getSharedOffset();
        // A negative age marks a young villager. Adults never start the goal.
        if (this.owner.getAge(new Object[0]) >= 0) {
            return false;
        }
        // The search itself happens on only about one call in 400.
        if (this.owner.getRandom(new Object[0]).nextInt(400) != 0) {
            return false;
        }
        // The search box is the owner's bounding box grown by 6 horizontally and 3 vertically.
        List list = this.owner.world.getEntitiesWithin(new Object[]{Villager.class, this.owner.getBoundingBox(new Object[0]).grow(new Object[]{6.0, 3.0, 6.0})});
        double d = Double.MAX_VALUE;
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            Villager villager = (Villager) iterator.next();
            if (villager != this.owner && !villager.isBusy(new Object[0]) && villager.getAge(new Object[0]) < 0) {
                double distance = villager.getDistanceSq(new Object[]{this.owner});
                // Uses <= so that among equally distant candidates the one later in the list wins.
                if (distance <= d) {
                    d = distance;
                    this.nearestTarget = villager;
                }
            }
        }
        // With no match the goal fails, after asking GoalHelper for a position with the arguments
        // 16 and 3.
        if (this.nearestTarget == null) {
            GoalHelper.applyPenalty(new Object[]{this.owner, 16, 3});
            return false;
        }
        return true;
    }

    @Override
    public boolean shouldContinueExecuting(Object[] param) {
        return this.cooldown > 0;
    }

    @Override
    public void startExecuting(Object[] param) {
        if (this.nearestTarget != null) {
            this.owner.setSeeking(new Object[]{true});
        }
        this.cooldown = (int) COOLDOWN_TICKS;
    }

    @Override
    public void resetTask(Object[] param) {
        this.owner.setSeeking(new Object[]{false});
        this.nearestTarget = null;
    }

    @Override
    public void updateTask(Object[] param) {
        int n = Goal.getSharedValue();
        --this.cooldown;
        if (this.nearestTarget != null) {
            // Within 2 blocks (a squared distance of 4) the update returns, skipping both
            // navigation and the idle check below.
            if (!(this.owner.getDistanceSq(new Object[]{this.nearestTarget}) > 4.0)) {
                return;
            }
            this.owner.getNavigator(new Object[0]).tryMoveToEntityLiving(new Object[]{this.nearestTarget, this.speed});
        }
        // When navigation has finished, or there is no match, GoalHelper is called with the same
        // arguments as a failed search.
        if (this.owner.getNavigator(new Object[0]).isDone(new Object[0])) {
            GoalHelper.applyPenalty(new Object[]{this.owner, 16, 3});
            return;
        }
    }
}
