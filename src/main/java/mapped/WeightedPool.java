/*
 * A weighted random picker over WeightedEntry items that is itself a WeightedEntry, so pools can
 * nest. Its weight is the sum of its entries' weights. pickRandom chooses an entry with odds
 * proportional to weight and scales the chosen TexturedPosition's offsets by scaleX and scaleY.
 */
package mapped;

import com.google.common.collect.Lists;

import java.util.List;
import java.util.Random;

public class WeightedPool implements WeightedEntry {
   private final List entries = Lists.newArrayList();
   private final Random random = new Random();
   private final Attribute world;
   private final Category settings;
   private double scaleX;
   private double scaleY;

   public WeightedPool(Attribute world, double scaleX, double scaleY, Category settings) {
      this.world = world;
      this.scaleY = scaleY;
      this.scaleX = scaleX;
      this.settings = settings;
   }

   @Override
   public int getWeight(Object[] args) {
      Constants2.getCache();
      int i = 0;

      for(Object o : this.entries) {
         i += ((WeightedEntry) o).getWeight(new Object[0]);
      }

      return i;
   }

   public TexturedPosition pickRandom(Object[] args) {
      Constants2.getCache();
      int i = this.getWeight(new Object[0]);
      if (!this.entries.isEmpty()) {
         // Weights 3 and 1 give a total of 4: j of 0, 1 or 2 picks the first entry and 3 picks the
         // second. A non-empty pool whose weights sum to 0 makes nextInt throw
         // IllegalArgumentException.
         int j = this.random.nextInt(i);

         for(Object o : this.entries) {
            WeightedEntry e = (WeightedEntry) o;
            j -= e.getWeight(new Object[0]);
            if (j < 0) {
               // pick must return a TexturedPosition. A nested pool has already scaled its own
               // result, so those offsets are scaled again here.
               TexturedPosition r = (TexturedPosition)e.pick(new Object[0]);
               double x = r.getOffsetX(new Object[0]) * this.scaleX;
               r.setOffsetX(new Object[]{x});
               double y = r.getOffsetY(new Object[0]) * this.scaleY;
               r.setOffsetY(new Object[]{y});
               return r;
            }
         }
      }

      // This is returned unscaled when the pool has no entries.
      return Constants2.emptyPosition;
   }

   public void addEntry(Object[] args) {
      WeightedEntry entry = (WeightedEntry) args[0];
      this.entries.add(entry);
   }

   public Attribute getWorld(Object[] args) {
      return this.world;
   }

   public Category getSettings(Object[] args) {
      return this.settings;
   }

   @Override
   public Object pick(Object[] args) {
      return this.pickRandom(new Object[0]);
   }
}
