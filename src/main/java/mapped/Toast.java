/*
 * Immutable notification record holding a title, message, timestamp, duration, kind and three
 * flags. Its natural order puts the newest first and breaks ties on title, so a sorted set keeps
 * toasts with equal timestamps but different titles apart.
 */
package mapped;

public class Toast implements Comparable {
   private final String title;
   private final String message;
   private final long timestamp;
   private final long duration;
   private final boolean sticky;
   private final FacingTypes.Facing kind;
   private final boolean persistent;
   private final boolean closable;

   public Toast(String title, String message, long timestamp, long duration, FacingTypes.Facing kind, boolean sticky, boolean persistent, boolean closable) {
      this.title = title;
      this.message = message;
      this.timestamp = timestamp;
      this.duration = duration;
      this.kind = kind;
      this.sticky = sticky;
      this.persistent = persistent;
      this.closable = closable;
   }

   public String getTitle(Object[] args) {
      return this.title;
   }

   public String getMessage(Object[] args) {
      return this.message;
   }

   public long getDuration(Object[] args) {
      return this.duration;
   }

   public boolean isSticky(Object[] args) {
      return this.sticky;
   }

   public long getTimestamp(Object[] args) {
      return this.timestamp;
   }

   /**
    * Returns 1 when this toast is older, so larger timestamps sort first; e.g. timestamps 200
    * against 100 give -1, placing 200 ahead. Equal timestamps fall back to String.compareTo on the
    * titles.
    */
   public int compareByTimestamp(Object[] args) {
      Toast other = (Toast)args[0];
      return this.timestamp < other.timestamp ? 1 : (this.timestamp > other.timestamp ? -1 : this.title.compareTo(other.title));
   }

   public FacingTypes.Facing getKind(Object[] args) {
      return this.kind;
   }

   public boolean isPersistent(Object[] args) {
      return this.persistent;
   }

   public boolean isClosable(Object[] args) {
      return this.closable;
   }

   @Override
   public int compareTo(Object o) {
      Toast other = (Toast)o;
      return this.compareByTimestamp(new Object[]{other});
   }
}
