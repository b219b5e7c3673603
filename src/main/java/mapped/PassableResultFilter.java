/*
 * Guava predicate with the same four-way test: CORNER, EDGE, FULL and PARTIAL collision results
 * fail, and any other result, null included, passes.
 */
package mapped;

import com.google.common.base.Predicate;

final class PassableResultFilter implements Predicate {
   public boolean isPassableResult(Object[] args) {
      Block.CollisionResult result = (Block.CollisionResult)args[0];
      return result != Block.CollisionResult.CORNER
         && result != Block.CollisionResult.EDGE
         && result != Block.CollisionResult.FULL
         && result != Block.CollisionResult.PARTIAL;
   }

   @Override
   public boolean apply(Object o) {
      Block.CollisionResult result = (Block.CollisionResult)o;
      return isPassableResult(new Object[]{result});
   }
}
