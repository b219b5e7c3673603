/*
 * Same corner pair as an Iterable, but each iterator call returns a new MutablePosIterator built
 * over this instance.
 */
package mapped;

import java.util.Iterator;

final class PairIterableAlt implements Iterable {
   final BlockPos left;
   final BlockPos right;

   PairIterableAlt(BlockPos left, BlockPos right) {
      this.left = left;
      this.right = right;
   }

   @Override
   public Iterator iterator() {
      return new MutablePosIterator(this);
   }
}
