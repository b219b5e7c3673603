/*
 * Iterable over two BlockPos corners that hands each caller a new CuboidIterator reading them from
 * this instance.
 */
package mapped;

import java.util.Iterator;

final class ScanIterable implements Iterable {
   final BlockPos left;
   final BlockPos right;

   ScanIterable(BlockPos left, BlockPos right) {
      this.left = left;
      this.right = right;
   }

   @Override
   public Iterator iterator() {
      return new CuboidIterator(this);
   }
}
