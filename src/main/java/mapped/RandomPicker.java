/*
 * Weighted random choice over WeightedEntry objects: pick sums the weights, pickOrThrow draws an
 * index below that sum, and pickAt walks the entries subtracting weights until the index goes
 * negative. An empty collection or weights summing to zero or less end in IllegalArgumentException
 * from pick.
 */
package mapped;

import java.util.Collection;
import java.util.Iterator;
import java.util.Random;

public class RandomPicker {
   public static int totalWeight(Object[] args) {
      Collection entries = (Collection)args[0];
      int[] indices = IndexTable.getIndices();
      Iterator iterator = entries.iterator();
      // The int sum wraps on very large weights; a wrapped non-positive total makes pickOrThrow
      // throw.
      int total = 0;
      while (iterator.hasNext()) {
         total += ((RandomPicker.WeightedEntry)iterator.next()).weight;
      }

      return total;
   }

   /**
    * Throws IllegalArgumentException when the total weight is not positive.
    */
   public static RandomPicker.WeightedEntry pickOrThrow(Object[] args) {
      Random random = (Random)args[0];
      Collection entries = (Collection)args[1];
      int total = ((Integer)args[2]).intValue();
      if (total <= 0) {
         throw new IllegalArgumentException();
      }
      // A passed total smaller than the real sum leaves later entries unreachable; a larger one
      // can make pickAt return null.
      return pickAt(new Object[]{entries, random.nextInt(total)});
   }

   /**
    * Returns the entry whose share of the weights holds index, or null past the total.
    */
   public static RandomPicker.WeightedEntry pickAt(Object[] args) {
      Collection entries = (Collection)args[0];
      int index = (Integer)args[1];
      int[] indices = IndexTable.getIndices();
      Iterator iterator = entries.iterator();
      while (iterator.hasNext()) {
         RandomPicker.WeightedEntry entry = (RandomPicker.WeightedEntry)iterator.next();
         // Weights 3,1,2 with index 3: 3-3=0, then 0-1=-1, so the second entry is chosen; index 6
         // runs past every entry and yields null.
         index -= entry.weight;
         if (index < 0) {
            return entry;
         }
      }

      return null;
   }

   public static RandomPicker.WeightedEntry pick(Object[] args) {
      Random random = (Random)args[0];
      Collection entries = (Collection)args[1];
      int total = totalWeight(new Object[]{entries});
      return pickOrThrow(new Object[]{random, entries, total});
   }

   private static IllegalArgumentException passThrough(IllegalArgumentException exception) {
      return exception;
   }

   public static class WeightedEntry {
      protected int weight;

      public WeightedEntry(int weight) {
         this.weight = weight;
      }
   }
}
