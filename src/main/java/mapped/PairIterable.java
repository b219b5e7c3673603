/*
 * Iterable over two BlockPos corners; each iterator call builds a fresh PosIterator that reads
 * both fields from this instance.
 */
package mapped;

import java.util.Iterator;

final class PairIterable implements Iterable {
   final BlockPos left;
   final BlockPos right;

   PairIterable(BlockPos left, BlockPos right) {
      this.left = left;
      this.right = right;
   }

   @Override
   public Iterator iterator() {
      return new PosIterator(this);
   }
}
