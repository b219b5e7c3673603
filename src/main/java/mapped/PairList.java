/*
 * Parallel lists of PairKey and DataSource2 that add and clear keep index-aligned; asSingleList
 * reuses one shared slot.
 */
package mapped;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PairList {
   private List keys = new ArrayList();
   private List values = new ArrayList();
   /**
    * One-slot list reused by asSingleList; Arrays.asList allows set but not add or remove.
    */
   private List singleList = Arrays.asList(new PairKey[1]);

   public void add(Object[] args) {
      PairKey key = (PairKey)args[0];
      DataSource2 value = (DataSource2)args[1];
      this.keys.add(key);
      this.values.add(value);
   }

   public int size(Object[] args) {
      return this.keys.size();
   }

   public PairKey getKey(Object[] args) {
      int index = (Integer)args[0];
      return (PairKey)this.keys.get(index);
   }

   public DataSource2 getValue(Object[] args) {
      int index = (Integer)args[0];
      // Indices without a stored value fall back to the default entry
      return index < this.values.size() ? (DataSource2)this.values.get(index) : Blocks2.fallback.getDefault(new Object[0]);
   }

   /**
    * Overwrites and returns the same shared list on each call, so a caller holding an earlier
    * result sees it change.
    */
   public List asSingleList(Object[] args) {
      PairKey key = (PairKey)args[0];
      this.singleList.set(0, key);
      return this.singleList;
   }

   public void clear(Object[] args) {
      this.keys.clear();
      this.values.clear();
   }
}
