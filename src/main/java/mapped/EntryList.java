package mapped;

import com.google.common.base.MoreObjects;

import java.util.List;

public class EntryList {
   private final Context context;
   private final List entries;
   private final int count;

   public EntryList(Context context, List entries, int count) {
      this.context = context;
      this.entries = entries;
      this.count = count;
   }

   /**
    * A negative index still reaches List.get, which throws.
    */
   public Entry getEntry(Object[] args) {
      int index = (Integer)args[0];
      // Both a null slot and an index past the end yield EmptyEntry.INSTANCE.
      return (Entry)(
         index < this.entries.size()
            ? MoreObjects.firstNonNull(this.entries.get(index), EmptyEntry.INSTANCE)
            : EmptyEntry.INSTANCE
      );
   }

   public int getCount(Object[] args) {
      // The count is stored separately and need not equal the list size.
      return this.count;
   }
}
