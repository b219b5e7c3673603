/*
 * Holds a TexturedPosition with a constant weight. pick and copyItem each return a new
 * TexturedPosition built from it, so WeightedPool scales a new object and never the stored
 * instance itself.
 */
package mapped;

public class FixedWeightEntry implements WeightedEntry {
   private final TexturedPosition item;
   private final int weight;

   FixedWeightEntry(TexturedPosition item, int weight) {
      this.item = item;
      this.weight = weight;
   }

   @Override
   public int getWeight(Object[] args) {
      return this.weight;
   }

   public TexturedPosition copyItem(Object[] args) {
      return new TexturedPosition(this.item);
   }

   @Override
   public Object pick(Object[] args) {
      return this.copyItem(new Object[0]);
   }

}
