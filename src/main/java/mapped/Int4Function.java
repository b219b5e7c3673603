/*
 * Packs four Integer arguments into an int array and returns the value that the inherited hash
 * method computes for it, using the seed and Hasher given to the LongKeyedHasher constructor.
 */
package mapped;

public class Int4Function extends LongKeyedHasher {

   public Int4Function(long seed, Hasher hasher) {
      super(seed, hasher);
   }

   @Override
   protected int evaluate(Object[] params) {
      final int first = ((Integer) params[0]).intValue();
      final int second = ((Integer) params[1]).intValue();
      final int third = ((Integer) params[2]).intValue();
      final int fourth = ((Integer) params[3]).intValue();
      final int[] values = new int[]{first, second, third, fourth};
      return this.hash(new Object[]{values});
   }
}
