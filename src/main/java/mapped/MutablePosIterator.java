/*
 * Walks every position between the range's left and right corners, x fastest, then y, then z,
 * using one MutableBlockPos moved in place. The first call builds it from the left corner. Each
 * later call advances it and writes x, y and z back through the static setters, and reaching the
 * right corner ends the walk. Because every next() returns the same object, a caller that keeps
 * positions must copy them. For left (2,0,0) and right (3,0,1) the sequence is (2,0,0), (3,0,0),
 * (2,0,1), (3,0,1).
 */
package mapped;

import com.google.common.collect.AbstractIterator;

class MutablePosIterator extends AbstractIterator {
   private BlockPos.MutableBlockPos current;
   final PairIterableAlt range;

   MutablePosIterator(PairIterableAlt range) {
      super();
      this.current = null;
      this.range = range;
   }

   protected BlockPos.MutableBlockPos nextMutablePos(Object[] args) {
      BlockVector.getCache();
      if(this.current == null) {
         // The first call builds the mutable position from the left corner's coordinates.
         this.current = new BlockPos.MutableBlockPos(this.range.left.getX(new Object[0]), this.range.left.getY(new Object[0]), this.range.left.getZ(new Object[0]));
         return this.current;
      } else if(this.current.equals(this.range.right)) {
         return (BlockPos.MutableBlockPos)this.endOfData();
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

         // All three setters run on each step, since a wrap changes more than one coordinate.
         BlockPos.MutableBlockPos.setX(this.current, x);
         BlockPos.MutableBlockPos.setY(this.current, y);
         BlockPos.MutableBlockPos.setZ(this.current, z);
         return this.current;
      }
   }

   protected Object computeNext() {
      return this.nextMutablePos(new Object[0]);
   }
}
