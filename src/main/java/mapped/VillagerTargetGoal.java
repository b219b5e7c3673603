/*
 * Looks at the villager's customer. canExecute succeeds only while a customer exists, with no
 * random roll, and TargetingGoal's checks keep the goal going within 8 units.
 */
package mapped;

public class VillagerTargetGoal extends TargetingGoal {
    private final Villager villager;

    public VillagerTargetGoal(final Villager villager) {
        super(villager, Player2.class, 8.0f);
        this.villager = villager;
    }

    @Override
    public boolean canExecute(final Object... array) {
        if (this.villager.hasCustomer(new Object[0])) {
            this.target = this.villager.getCustomer(new Object[0]);
            return true;
        }
        return false;
    }
}
