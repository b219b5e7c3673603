/*
 * Finds the nearest entity of a given class around the mob and makes it the attack target.
 * canExecute passes a random gate, collects candidates inside the mob's bounding box grown by the
 * search range, filters them with targetSelector, sorts them by DistanceComparator and keeps the
 * first. targetSelector applies an optional caller predicate, then a shorter detection radius for
 * Player2 candidates, then the inherited isTargetValid checks.
 */
package mapped;

import com.google.common.base.Predicate;
import com.google.common.base.Predicates;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class NearestTargetGoal2 extends AbstractTargetGoal
{
	protected final Class targetClass;
	/**
	 * A one-in-chance gate applied on each canExecute call; a value of 0 or less turns the gate
	 * off. The shorter constructors use 10.
	 */
	private final int chance;
	protected final DistanceComparator comparator;
	protected Predicate targetSelector;
	protected LivingEntity2 target;
	
	public NearestTargetGoal2(final MobEntity entity, final Class targetClass, final boolean checkSight) {
		this(entity, targetClass, checkSight, false);
	}
	
	public NearestTargetGoal2(final MobEntity entity, final Class targetClass, final boolean checkSight, final boolean useCooldown) {
		this(entity, targetClass, 10, checkSight, useCooldown, null);
	}
	
	public NearestTargetGoal2(final MobEntity entity, final Class targetClass, final int chance, final boolean checkSight, final boolean useCooldown, final Predicate predicate) {

		super(entity, checkSight, useCooldown);
		this.targetClass = targetClass;
		this.chance = chance;
		this.comparator = new DistanceComparator(entity);
		this.setMutexBits(new Object[] { 1 });
		this.targetSelector = new Predicate() {
			public boolean matches(final Object... array) {
				final LivingEntity2 livingEntity2 = (LivingEntity2)array[0];
				// The caller's predicate runs first; a null predicate accepts every candidate.
				if (predicate != null && !predicate.apply((Object)livingEntity2)) {
					return false;
				}
				if (livingEntity2 instanceof Player2) {
					double n = NearestTargetGoal2.this.getSearchRange(new Object[0]);
					if (livingEntity2.isSneaking(new Object[0])) {
						// 0.800000011920929 is the float 0.8f widened to double, so sneaking cuts
						// the radius to 80 percent.
						n *= 0.800000011920929;
					}
					if (livingEntity2.isWearingArmor(new Object[0])) {
						float n2 = ((Player2)livingEntity2).getArmorCoverPercentage(new Object[0]);
						if (n2 < 0.1f) {
							// Coverage is floored at 0.1, so armor never shrinks the radius below
							// 7 percent (0.7 times 0.1) of its value.
							n2 = 0.1f;
						}
						// Example: range 16, sneaking gives 12.8; a coverage of 0.5 then gives
						// 12.8 times 0.35 = 4.48, so the player must be within about 20.07 squared
						// distance.
						n *= (double)(0.7f * n2);
					}
					if (livingEntity2.getDistanceSqToEntity(new Object[] { NearestTargetGoal2.this.mob
					}) > n * n) {
						return false;
					}
				}
				// With useCooldown set, this call advances the shared path timer and may start
				// navigation for each candidate the selector examines.
				return NearestTargetGoal2.this.isTargetValid(livingEntity2, false);
			}

			@Override
			public boolean apply(final Object o) {
				return this.matches((LivingEntity2)o);
			}
		};
	}

	@Override
  public boolean canExecute(final Object... array) {
		// The chance > 0 test also keeps nextInt from receiving 0.
		if (chance > 0 && this.mob.getRandom(new Object[0]).nextInt(chance) != 0) {
			return false;
		}
		final double n = this.getSearchRange(new Object[0]);
		final World world = this.mob.world;
		final Class clazz = targetClass;
		final AxisAlignedBB axisAlignedBB = this.mob.getBoundingBox(new Object[0]);
		final double n3 = 4.0;
		final Object[] o = new Object[3];
		o[0] = n;
		o[1] = n3;
		o[2] = n;
		// The box grows by the search range horizontally and by 4.0 vertically.
		final List entitiesInBox = world.getEntitiesInBox(new Object[] { clazz, axisAlignedBB.grow(o), (Predicate)Predicates.and((Predicate)targetSelector, (Predicate)EntityPredicates.ENTITY_UNFROZEN) });
		// Sorting in place puts the nearest candidates first, so index 0 is the closest match.
		Collections.sort(entitiesInBox, comparator);
		if (entitiesInBox.isEmpty()) {
			return false;
		}
		target = (LivingEntity2)entitiesInBox.get(0);
		return true;
	}

	@Override
	public void startExecuting(final Object... array) {
		this.mob.setAttackTarget(new Object[] { target
		});
		super.startExecuting(new Object[0]);
	}
	
	/**
	 * Orders entities by squared distance to a fixed reference, nearest first; squared distances
	 * keep the same order as true distances without a square root.
	 */
	public static class DistanceComparator implements Comparator
	{
		private final Entity reference;
		
		public DistanceComparator(final Entity reference) {
			this.reference = reference;
		}
		
		public int compareDistance(final Object... array) {
			final Entity entity = (Entity)array[0];
			final Entity entity2 = (Entity)array[1];
			final double distanceSq = this.reference.getDistanceSq(new Object[] { entity
			});
			final double distanceSq2 = this.reference.getDistanceSq(new Object[] { entity2
			});
			// Equal distances compare as 0, and Collections.sort is stable, so tied entities keep
			// their list order.
			return (distanceSq < distanceSq2) ? -1 : ((distanceSq > distanceSq2) ? 1 : 0);
		}
		
		@Override
    public int compare(final Object o, final Object o2) {
			return this.compareDistance((Entity)o, (Entity)o2);
		}
	}
}
