/*
 * An item with an integer weight that yields a value when picked.
 */
package mapped;

public interface WeightedEntry {
   int getWeight(Object[] args);

   Object pick(Object[] args);
}
