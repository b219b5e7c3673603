/*
 * Walks every position between the range's corners, x fastest, then y, then z, as a Guava
 * AbstractIterator. The first value is the left corner object itself. Each later step builds a new
 * BlockPos, so returned positions stay unchanged after the iterator moves on. Equality with the
 * right corner ends the walk, so when left equals right the walk yields just that one position.
 */
package mapped;

import com.google.common.collect.AbstractIterator;

class PosIterator extends AbstractIterator {
   private BlockPos current;
   final PairIterable range;

   PosIterator(PairIterable range) {
      super();
      this.current = null;
      this.range = range;
   }

   protected BlockPos nextPos(Object[] args) {
      BlockVector.getCache();
      if(this.current == null) {
         // The first value returned is the left corner object itself.
         this.current = this.range.left;
         return this.current;
      } else if(this.current.equals(this.range.right)) {
         return (BlockPos)this.endOfData();
      } else {
         int x = this.current.getX(new Object[0]);
         int y = this.current.getY(new Object[0]);
         int z = this.current.getZ(new Object[0]);
         if(x < this.range.right.getX(new Object[0])) {
            ++x;
         } else if(y < this.range.right.getY(new Object[0])) {
            x = this.range.left.getX(new Object[0]);
            ++y;
         } else if(z < this.range.right.getZ(new Object[0])) {
            x = this.range.left.getX(new Object[0]);
            y = this.range.left.getY(new Object[0]);
            ++z;
         }

         // A fresh BlockPos on each step keeps earlier returned values from changing, unlike the
         // in-place variant.
         this.current = new BlockPos(x, y, z);
         return this.current;
      }
   }

   protected Object computeNext() {
      return this.nextPos(new Object[0]);
   }
}
