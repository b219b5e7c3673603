package mapped;

import com.google.common.collect.Lists;

import java.util.List;

public class StateTracker {

   public static final StateTracker EMPTY = new StateTracker() {
      @Override
      protected void markUsed(Object[] args) {
         Direction2 side = (Direction2) args[0];
         throw new UnsupportedOperationException();
      }

      @Override
      public void mark(Object[] args) {
         Direction2 side = (Direction2) args[0];
         throw new UnsupportedOperationException();
      }

      @Override
      public boolean matches(Object[] args) {
         Direction first = (Direction) args[0];
         Direction second = (Direction) args[1];
         return false;
      }
   };
   private final boolean[] usedFlags = new boolean[Direction2.values().length];
   private final boolean[] markedFlags = new boolean[Direction2.values().length];
   private boolean unrestricted = true;
   private final List entries = Lists.newArrayList();
   private EntryComparator comparator = new EntryComparator();
   private BufferBuilder.Listener listener;

   public boolean isUnrestricted(Object[] args) {
      return this.unrestricted;
   }

   protected void markUsed(Object[] args) {
      Direction2 side = (Direction2) args[0];
      this.unrestricted = false;
      this.usedFlags[side.ordinal()] = true;
   }

   public boolean isNotUsed(Object[] args) {
      Direction2 side = (Direction2) args[0];
      return !this.usedFlags[side.ordinal()];
   }

   public void mark(Object[] args) {
      Direction2 side = (Direction2) args[0];
      this.markedFlags[side.ordinal()] = true;
   }

   public boolean isMarked(Object[] args) {
      Direction2 side = (Direction2) args[0];
      return this.markedFlags[side.ordinal()];
   }

   public List getEntries(Object[] args) {
      return this.entries;
   }

   public void addEntry(Object[] args) {
      BaseEntity entity = (BaseEntity) args[0];
      this.entries.add(entity);
   }

   public boolean matches(Object[] args) {
      Direction first = (Direction) args[0];
      Direction second = (Direction) args[1];
      return this.comparator.test(new Object[]{first, second});
   }

   public void setComparator(Object[] args) {
      this.comparator = (EntryComparator) args[0];
   }

   public BufferBuilder.Listener getListener(Object[] args) {
      return this.listener;
   }

   public void setListener(Object[] args) {
      this.listener = (BufferBuilder.Listener) args[0];
   }
}
