package mapped;

import com.google.common.base.Predicate;

/**
 * Accepts only states whose block is one of the two eligible blocks. A null state throws.
 */
final class EligibleActorFilter implements Predicate {

   public boolean isEligible(Object[] args) {
      DataSource state = (DataSource)args[0];
      return state.getBlock(new Object[0]) == Blocks2.FIRST_ELIGIBLE || state.getBlock(new Object[0]) == Blocks2.SECOND_ELIGIBLE;
   }

   @Override
   public boolean apply(Object object) {
      DataSource state = (DataSource)object;
      return this.isEligible(new Object[]{state});
   }
}
