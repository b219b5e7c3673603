/*
 * Picks an entity of targetClass within range (3 vertically) that is unfrozen, alive, visible to
 * the mob and passes extraFilter. It asks GoalHelper.moveToPosition for a point based on that
 * entity and paths there at farSpeed. The goal lasts while the navigator has a path; each update
 * switches to nearSpeed within 7 blocks of the target and back to farSpeed beyond that. resetTask
 * clears target.
 */
package mapped;

import com.google.common.base.Predicate;
import com.google.common.base.Predicates;

import java.util.List;

public class NearestTargetGoal extends Goal
{
    private final Predicate targetFilter;
    protected MobEntity mob;
    private double farSpeed;
    private double nearSpeed;
    protected Entity target;
    private float range;
    private SlotIterator destination;
    private PathNavigator navigator;
    private Class targetClass;
    private Predicate extraFilter;
    
    public NearestTargetGoal(final MobEntity mob, final Class targetClass, final float range, final double farSpeed, final double nearSpeed) {
        this(mob, targetClass, (Predicate)Predicates.alwaysTrue(), range, farSpeed, nearSpeed);
    }
    
    public NearestTargetGoal(final MobEntity mob, final Class targetClass, final Predicate extraFilter, final float range, final double farSpeed, final double nearSpeed) {
        // Visibility filter used by canExecute: it keeps only entities that are alive and that the
        // mob's senses can see.
        this.targetFilter = new Predicate() {
            public boolean isVisibleTarget(final Object[] array) {
                final Entity entity = (Entity)array[0];
                return entity.isAlive(new Object[0]) && NearestTargetGoal.this.mob.getSenses(new Object[0]).canSee(new Object[]{entity});
            }
            
            @Override
            public boolean apply(final Object o) {
                final Entity entity = (Entity)o;
                return this.isVisibleTarget(new Object[]{entity});
            }
        };
        this.mob = mob;
        this.targetClass = targetClass;
        this.extraFilter = extraFilter;
        this.range = range;
        this.farSpeed = farSpeed;
        this.nearSpeed = nearSpeed;
        this.navigator = mob.getNavigator(new Object[0]);
        this.setMutexBits(new Object[]{1});
    }
    
    @Override
    public boolean canExecute(final Object[] array) {
        // The expanded box reaches range on x and z but only 3 on y; the constructor without a
        // filter passes Predicates.alwaysTrue as extraFilter, so only the first two filters narrow
        // the list.
        final List<Entity> entitiesOfClassMatching = this.mob.world.getEntitiesOfClassMatching(new Object[]{this.targetClass, this.mob.getBoundingBox(new Object[0]).expand(new Object[]{(double)this.range, 3.0, (double)this.range}), Predicates.and(EntityPredicates.ENTITY_UNFROZEN, this.targetFilter, (Predicate)this.extraFilter)});
        if (entitiesOfClassMatching.isEmpty()) {
            return false;
        }
        // Takes the first match in list order, which is not necessarily the nearest.
        this.target = entitiesOfClassMatching.get(0);
        // If there is no position or no path to it, the goal does not start, even though target
        // has already been set.
        final Vec3 away = GoalHelper.moveToPosition(new Object[]{this.mob, 16, 7, new Vec3(this.target.posX, this.target.posY, this.target.posZ)});
        if (away == null) {
            return false;
        }
        this.destination = this.navigator.getPathToXYZ(new Object[]{away.x, away.y, away.z});
        return this.destination != null;
    }
    
    @Override
    public boolean shouldContinueExecuting(final Object[] array) {
        return !this.navigator.noPath(new Object[0]);
    }
    
    @Override
    public void startExecuting(final Object[] array) {
        this.navigator.moveTo(new Object[]{this.destination, this.farSpeed});
    }
    
    @Override
    public void resetTask(final Object[] array) {
        this.target = null;
    }
    
    @Override
    public void updateTask(final Object[] array) {
        getSharedOffset();
        // 49.0 is 7 squared; updateTask needs target to be set, which holds between a successful
        // canExecute and resetTask.
        if (this.mob.getDistanceSqToEntity(new Object[]{this.target}) < 49.0) {
            this.mob.getNavigator(new Object[0]).setSpeed(new Object[]{this.nearSpeed});
        } else {
            this.mob.getNavigator(new Object[0]).setSpeed(new Object[]{this.farSpeed});
        }
    }
}
