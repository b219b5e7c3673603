// Stand-in for the game engine's NBT long tag (type id 4).
package mapped;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class LongTag extends NbtTag.AbstractTag {
   private long value;

   LongTag() {
   }

   public LongTag(long value) {
      this.value = value;
   }

   @Override
   void write(Object[] args) throws IOException {
      ((DataOutput)args[0]).writeLong(this.value);
   }

   @Override
   void read(Object[] args) throws IOException {
      ((TagOutput)args[2]).write(128L);
      this.value = ((DataInput)args[0]).readLong();
   }

   @Override
   public byte getTypeId(Object[] args) {
      return 4;
   }

   @Override
   public NbtTag copy(Object[] args) {
      return new LongTag(this.value);
   }

   @Override
   public boolean equals(Object other) {
      return super.equals(other) && this.value == ((LongTag)other).value;
   }

   @Override
   public int hashCode() {
      return super.hashCode() ^ Long.hashCode(this.value);
   }

   @Override
   public String toString() {
      return this.value + "L";
   }

   @Override public long asLong(Object[] args) { return this.value; }
   @Override public int asInt(Object[] args) { return (int)this.value; }
   @Override public short asShort(Object[] args) { return (short)this.value; }
   @Override public byte asByte(Object[] args) { return (byte)this.value; }
   @Override public double asDouble(Object[] args) { return (double)this.value; }
   @Override public float asFloat(Object[] args) { return (float)this.value; }
}
