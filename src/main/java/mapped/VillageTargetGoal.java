/*
 * Lets a player-created Golem that belongs to a village take that village's aggressor as its
 * target. The aggressor is validated by isTargetValid with the sight and path checks off; a null
 * aggressor fails there. startExecuting sets the attack target and records the village tick count.
 */
package mapped;

public class VillageTargetGoal extends AbstractTargetGoal {
    Golem villager;
    LivingEntity2 target;
    private int savedValue;

    public VillageTargetGoal(final Golem villager) {
        super(villager, false);
        this.villager = villager;
        this.setMutexBits(new Object[] { 1 });
    }

    @Override
    public boolean canExecute(final Object... array) {
        if (!this.villager.isPlayerCreated(new Object[0])) {
            return false;
        }
        final Golem.Village village = this.villager.getVillage(new Object[0]);
        if (village == null) {
            return false;
        }
        this.target = village.getAggressor(new Object[]{this.villager});
        return this.isTargetValid(this.target, false);
    }

    @Override
    public void startExecuting(final Object... array) {
        this.mob.setAttackTarget(new Object[] { this.target });
        this.savedValue = this.villager.getVillage(new Object[0]).getTickCount(new Object[0]);
        super.startExecuting(new Object[0]);
    }
}
