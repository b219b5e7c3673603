// Stand-in for the game engine's container lock code: a code number, 0 meaning unlocked; saved in NBT under "Lock".
package mapped;

public class Shape {
   /** No lock (containers without one report it). */
   public static final Shape EMPTY = new Shape(0);
   /**
    * A number here; the game's lock code is a string.
    */
   private final int code;

   public Shape(int code) {
      this.code = code;
   }

   public Shape() {
      this(0);
   }

   public boolean isEmpty(Object... args) {
      return this.code == 0;
   }

   /** write(tag): stores the code under "Lock". */
   public void write(Object[] args) {
      ((CompoundTag)args[0]).putInt("Lock", this.code);
   }

   /** read(tag): the lock stored under "Lock", EMPTY when none. */
   public static Shape read(Object[] args) {
      CompoundTag tag = (CompoundTag)args[0];
      return tag.contains("Lock") ? new Shape(tag.getInt("Lock")) : EMPTY;
   }
}
