/*
 * Walks every integer position in the box between the range's left and right corners, x first,
 * then y, then z, as a Guava AbstractIterator. One Cuboid is created on the first call and then
 * moved in place, so every value handed out is the same object and a caller must read it before
 * advancing. For left (0,0,0) and right (1,1,0) it yields (0,0,0), (1,0,0), (0,1,0), (1,1,0), then
 * ends.
 */
package mapped;

import com.google.common.collect.AbstractIterator;

class CuboidIterator extends AbstractIterator {
   private Cuboid current;
   final ScanIterable range;

   CuboidIterator(ScanIterable range) {
      super();
      this.current = null;
      this.range = range;
   }

   protected Cuboid nextBox(Object[] args) {
      Helper.validate();
      // The first call starts at the range's left corner.
      if(this.current == null) {
         this.current = new Cuboid(this.range.left.getX(new Object[0]), this.range.left.getY(new Object[0]), this.range.left.getZ(new Object[0]), 3);
         return this.current;
      } else if(this.current.equals(this.range.right)) {
         return (Cuboid)this.endOfData();
      } else {
         int x = this.current.getX(new Object[0]);
         int y = this.current.getY(new Object[0]);
         int z = this.current.getZ(new Object[0]);
         // Like an odometer, x wraps back to the left corner's value when the next coordinate
         // advances.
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

         this.current.setPosition(new Object[]{x, y, z});
         return this.current;
      }
   }

   protected Object computeNext() {
      return this.nextBox(new Object[0]);
   }
}
