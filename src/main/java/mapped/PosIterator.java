package mapped;

import com.google.common.collect.AbstractIterator;

/**
 * Iterator over a range that builds a new BlockPos on each step, so earlier results do not change.
 */
class PosIterator extends AbstractIterator {
   private BlockPos current;
   final PairIterable range;

   PosIterator(PairIterable range) {
      super();
      this.current = null;
      this.range = range;
   }

   protected BlockPos nextPos(Object[] args) {
      BlockVector.validate();
      if(this.current == null) {
         // The first value returned is the from corner object itself.
         this.current = this.range.from;
         return this.current;
      } else if(this.current.equals(this.range.to)) {
         return (BlockPos)this.endOfData();
      } else {
         int x = this.current.getX(new Object[0]);
         int y = this.current.getY(new Object[0]);
         int z = this.current.getZ(new Object[0]);
         if(x < this.range.to.getX(new Object[0])) {
            ++x;
         }

         if(y < this.range.to.getY(new Object[0])) {
            x = this.range.from.getX(new Object[0]);
            ++y;
         }

         if(z < this.range.to.getZ(new Object[0])) {
            x = this.range.from.getX(new Object[0]);
            y = this.range.from.getY(new Object[0]);
            ++z;
         }

         this.current = new BlockPos(x, y, z);
         return this.current;
      }
   }

   protected Object computeNext() {
      return this.nextPos(new Object[0]);
   }
}
