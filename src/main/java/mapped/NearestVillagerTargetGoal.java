/*
 * A nearest-target search for a Golem that runs only when the golem is not player-created, using
 * chance 10, no path cooldown, and the caller's sight flag and predicate.
 */
package mapped;

import com.google.common.base.Predicate;

public class NearestVillagerTargetGoal extends NearestTargetGoal2
{
	private Golem villager;
	
	public NearestVillagerTargetGoal(final Golem villager, final Class clazz, final boolean b, final Predicate predicate) {
		super((MobEntity)villager, clazz, 10, b, false, predicate);
		this.villager = villager;
	}
	
	@Override
  public boolean canExecute(final Object... array) {
		return !this.villager.isPlayerCreated(new Object[0]) && super.canExecute(new Object[0]);
	}
}
