/*
 * Holds a slot's fixed index and BlockPos plus a mutable limit and count, both starting at 0;
 * count is stored unchecked, negatives included.
 */
package mapped;

public class StackSlot {
   private final int index;
   private final BlockPos stack;
   /**
    * Stays 0 until resetLimit runs.
    */
   private int limit;
   private int count;

   public StackSlot(int index, BlockPos stack) {
      this.index = index;
      this.stack = stack;
   }

   public BlockPos getStack(Object[] args) {
      return this.stack;
   }

   // The passed value is read but the limit is always reset to 10.
   public void resetLimit(Object[] args) {
      ((Integer)args[0]).intValue();
      this.limit = 10;
   }

   public int getLimit(Object[] args) {
      return this.limit;
   }

   public void setCount(Object[] args) {
      this.count = (Integer)args[0];
   }

   public int getCount(Object[] args) {
      return this.count;
   }
}
