package mapped;

/**
 * Weighted entry pairing an Enchantment with an int. The picker weight comes from the
 * enchantment's getWeight, and the int is kept separately in weight2.
 */
public class IndexedEntry extends RandomPicker.WeightedEntry {
   public final Enchantment source;
   public final int weight2;

   public IndexedEntry(Enchantment source, int i) {
      super(source.getWeight(new Object[0]));
      this.source = source;
      this.weight2 = i;
   }
}
