/*
 * Guava predicate that rejects the CORNER, EDGE, FULL and PARTIAL collision results and accepts
 * any other result; a null result also passes, since it equals none of the four.
 */
package mapped;

import com.google.common.base.Predicate;

final class OpenResultFilter implements Predicate {
   public boolean isOpen(Object[] args) {
      Block.CollisionResult result = (Block.CollisionResult)args[0];
      return result != Block.CollisionResult.CORNER
         && result != Block.CollisionResult.EDGE
         && result != Block.CollisionResult.FULL
         && result != Block.CollisionResult.PARTIAL;
   }

   @Override
   public boolean apply(Object o) {
      Block.CollisionResult result = (Block.CollisionResult)o;
      return isOpen(new Object[]{result});
   }
}
