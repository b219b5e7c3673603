// Stand-in for the game engine's NBT size tracker: adds up the bits read and fails past its limit.
package mapped;

public class TagOutput {
   /** A tracker with no limit. */
   public static final TagOutput UNLIMITED = new TagOutput$1(0L);
   private final long limit;
   private long read;

   public TagOutput(long limit) {
      this.limit = limit;
   }

   public void write(long bits) {
      this.read += bits;
      if (this.read > this.limit) {
         throw new RuntimeException("Tag data too big: " + this.read + " bits read, limit " + this.limit);
      }
   }

   /** Alias of write(long): args[0] is the bit count. */
   public void track(Object[] args) {
      this.write((Long)args[0]);
   }

   /** Alias of write(long): args[0] is the bit count. */
   public void writeKey(Object[] args) {
      this.write((Long)args[0]);
   }

   public long getRead() {
      return this.read;
   }
}
