/*
 * Accepts a holder only when its view is present, that view resolves to Blocks2.ACTIVE_BLOCK, and
 * its state is a CounterBlock whose count is exactly 1; apply casts the object and delegates to
 * hasPrimaryState.
 */
package mapped;

import com.google.common.base.Predicate;

final class ActiveHunterFilter implements Predicate {

   public boolean hasPrimaryState(Object[] args) {
      LazyTargetHolder holder = (LazyTargetHolder)args[0];
      // The null check comes first so the && chain stops before lookup is called on a missing
      // view.
      return holder.getView(new Object[0]) != null
         && holder.getView(new Object[0]).lookup(new Object[0]) == Blocks2.ACTIVE_BLOCK
         && holder.getState(new Object[0]) instanceof CounterBlock
         && ((CounterBlock)holder.getState(new Object[0])).getCount(new Object[0]) == 1;
   }

   @Override
   public boolean apply(Object object) {
      LazyTargetHolder holder = (LazyTargetHolder)object;
      return this.hasPrimaryState(new Object[]{holder});
   }
}
