/*
 * Daytime goal for a young Villager (age below 0) that locks onto an Animal with level above 0
 * inside its bounding box grown by 6, 2 and 6. On start it draws a random level from 0 to 319.
 * Each update it looks at the target, and when the target's level equals that draw it paths toward
 * it; once within 2 blocks, it makes the target unbreedable.
 */
package mapped;

import java.util.Iterator;
import java.util.List;

public class HuntTargetGoal extends Goal
{
    private Villager mob;
    private Animal target;
    private int targetLevel;
    private boolean attacked;
    
    public HuntTargetGoal(final Villager mob) {
        this.mob = mob;
        this.setMutexBits(new Object[]{3});
    }
    
    @Override
    public boolean canExecute(final Object[] array) {
        getSharedOffset();
        if (this.mob.getAge(new Object[0]) >= 0) {
            return false;
        }
        if (!this.mob.world.isDaytime(new Object[0])) {
            return false;
        }
        final List<Animal> entitiesOfClass = this.mob.world.getEntitiesOfClass(new Object[]{Animal.class, this.mob.getBoundingBox(new Object[0]).expand(new Object[]{6.0, 2.0, 6.0})});
        if (entitiesOfClass.isEmpty()) {
            return false;
        }
        final Iterator<Animal> iterator = entitiesOfClass.iterator();
        while (iterator.hasNext()) {
            final Animal target = iterator.next();
            // Every match overwrites target, so the last animal in list order with level above 0
            // wins; resetTask sets target to null so an old target is not carried into the next
            // check.
            if (target.getLevel(new Object[0]) > 0) {
                this.target = target;
            }
        }
        return this.target != null;
    }
    
    @Override
    public boolean shouldContinueExecuting(final Object[] array) {
        return this.target.getLevel(new Object[0]) > 0;
    }
    
    @Override
    public void startExecuting(final Object[] array) {
        this.targetLevel = this.mob.getRandom(new Object[0]).nextInt(320);
        this.attacked = false;
        this.target.getNavigator(new Object[0]).clearPath(new Object[0]);
    }
    
    @Override
    public void resetTask(final Object[] array) {
        this.target = null;
        this.mob.getNavigator(new Object[0]).clearPath(new Object[0]);
    }
    
    @Override
    public void updateTask(final Object[] array) {
        this.mob.getLookController(new Object[0]).setTargetEntity(new Object[]{this.target, 30.0f, 30.0f});
        if (this.target.getLevel(new Object[0]) == this.targetLevel) {
            this.mob.getNavigator(new Object[0]).tryMoveToEntityLiving(new Object[]{this.target, 0.5});
            this.attacked = true;
        }
        // A squared distance below 4.0 means within 2 blocks, and this only counts after a level
        // match has set attacked.
        if (this.attacked && this.mob.getDistanceSqToEntity(new Object[]{this.target}) < 4.0) {
            this.target.setBreedable(new Object[]{false});
            this.mob.getNavigator(new Object[0]).clearPath(new Object[0]);
        }
    }
}
