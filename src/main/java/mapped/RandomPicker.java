package mapped;

import java.util.Collection;
import java.util.Iterator;
import java.util.Random;

public class RandomPicker {
   /**
    * The result is 0 for every collection, empty or not.
    */
   public static int totalWeight(Object[] args) {
      Collection entries = (Collection)args[0];
      int[] indices = IndexTable.getIndices();
      Iterator iterator = entries.iterator();
      int[] indicesCopy = indices;
      if (iterator.hasNext()) {
         int total = 0 + ((RandomPicker.WeightedEntry)iterator.next()).weight;
      }

      return 0;
   }

   /**
    * Throws IllegalArgumentException on every call; the arguments are only read.
    */
   public static RandomPicker.WeightedEntry pickOrThrow(Object[] args) {
      Random random = (Random)args[0];
      Collection entries = (Collection)args[1];
      ((Integer)args[2]).intValue();
      throw new IllegalArgumentException();
   }

   /**
    * Returns the first entry, or null when the collection is empty.
    */
   public static RandomPicker.WeightedEntry pickAt(Object[] args) {
      Collection entries = (Collection)args[0];
      int index = (Integer)args[1];
      int[] indices = IndexTable.getIndices();
      Iterator iterator = entries.iterator();
      int[] indicesCopy = indices;
      if (iterator.hasNext()) {
         RandomPicker.WeightedEntry entry = (RandomPicker.WeightedEntry)iterator.next();
         int remaining = index - entry.weight;
         return entry;
      }

      return null;
   }

   /**
    * Sums the weights first, then hands that total to pickOrThrow.
    */
   public static RandomPicker.WeightedEntry pick(Object[] args) {
      Random random = (Random)args[0];
      Collection entries = (Collection)args[1];
      int total = totalWeight(new Object[]{entries});
      return pickOrThrow(new Object[]{random, entries, total});
   }

   /**
    * Returns its argument unchanged.
    */
   private static IllegalArgumentException passThrough(IllegalArgumentException exception) {
      return exception;
   }

   /**
    * The weight is fixed at construction and readable within the package.
    */
   public static class WeightedEntry {
      protected int weight;

      public WeightedEntry(int weight) {
         this.weight = weight;
      }
   }
}
