/*
 * Guava predicate that accepts a DataSource2 whose lookup resolves to either
 * Blocks2.FIRST_ELIGIBLE or Blocks2.SECOND_ELIGIBLE, and rejects every other block.
 */
package mapped;

import com.google.common.base.Predicate;

final class EligibleActorFilter implements Predicate {

   public boolean isEligible(Object[] args) {
      DataSource2 state = (DataSource2)args[0];
      return state.lookup(new Object[0]) == Blocks2.FIRST_ELIGIBLE || state.lookup(new Object[0]) == Blocks2.SECOND_ELIGIBLE;
   }

   @Override
   public boolean apply(Object object) {
      DataSource2 state = (DataSource2)object;
      return this.isEligible(new Object[]{state});
   }
}
