/*
 * A read-only table of IndexPair entries plus minimum, maximum and default values and a stacking
 * flag. Each index lookup casts the list element to IndexPair, so a non-IndexPair entry or an
 * out-of-range index fails with ClassCastException or IndexOutOfBoundsException. Per slot, a
 * single entry reports the table default as its value and counts as not filled, while a paired
 * entry reports its secondary value. getIdSet gathers every primary id.
 */
package mapped;

import com.google.common.collect.Sets;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class ItemList implements Marker {
   private final List items;
   private final int minValue;
   private final int maxValue;
   private final int defaultValue;
   private final boolean stacking;

   public ItemList(List items, int minValue, int maxValue, int defaultValue, boolean stacking) {
      this.items = items;
      this.minValue = minValue;
      this.maxValue = maxValue;
      this.defaultValue = defaultValue;
      this.stacking = stacking;
   }

   public int getMaxValue(Object[] args) {
      return this.maxValue;
   }

   public int getMinValue(Object[] args) {
      return this.minValue;
   }

   public int getItemCount(Object[] args) {
      return this.items.size();
   }

   public int getDefaultValue(Object[] args) {
      return this.defaultValue;
   }

   public boolean isStacking(Object[] args) {
      return this.stacking;
   }

   private IndexPair getItem(Object[] args) {
      int index = ((Integer)args[0]).intValue();
      return (IndexPair)this.items.get(index);
   }

   public int getSlotValue(Object[] args) {
      int index = ((Integer)args[0]).intValue();
      IndexPair item = this.getItem(new Object[]{index});
      // For example, with default 1, a single entry gives 1 and a paired entry with secondary 3
      // gives 3.
      return item.isSingle(new Object[0])?this.defaultValue:item.getSecondary(new Object[0]);
   }

   public boolean isFilledAt(Object[] args) {
      int index = ((Integer)args[0]).intValue();
      return !((IndexPair)this.items.get(index)).isSingle(new Object[0]);
   }

   public int getItemIdAt(Object[] args) {
      int index = ((Integer)args[0]).intValue();
      return ((IndexPair)this.items.get(index)).getPrimary(new Object[0]);
   }

   /**
    * Duplicate primary ids collapse in the HashSet, so its size can be smaller than getItemCount;
    * an empty list gives an empty set.
    */
   public Set getIdSet(Object[] args) {
      String[] values = ConfigHolder.getValues();
      Set ids = Sets.newHashSet();
      Iterator iterator = this.items.iterator();
      while(iterator.hasNext()) {
         IndexPair item = (IndexPair)iterator.next();
         ids.add(item.getPrimary(new Object[0]));
      }

      return ids;
   }
}
