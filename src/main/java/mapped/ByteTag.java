/*
 * Holds one signed byte as a tag with type id 1, written and read as a single byte through
 * DataOutput and DataInput. Reading reports a key to the supplied TagOutput before it consumes the
 * byte. The numeric accessors widen the byte and keep its sign, so a stored -1 reads back as -1
 * from each of them.
 */
package mapped;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class ByteTag extends NbtTag.AbstractTag {
   private byte value;
   /**
    * Combined once in the static block from two literals by XOR; read passes it to the tracker
    * each time a byte tag is read.
    */
   private static final long TYPE_KEY;

   static {
      TYPE_KEY = 0x2d2480502543a806L ^ 0x2d2480502543a84eL;
   }

   /**
    * Leaves the value at 0 until read fills it in.
    */
   ByteTag() {
   }

   public ByteTag(byte value) {
      this.value = value;
   }

   @Override
   void write(Object[] objects) throws IOException {
      DataOutput output = (DataOutput) objects[0];



     output.writeByte(this.value);
   }

   @Override
   void read(Object[] objects) throws IOException {
      DataInput input = (DataInput) objects[0];
      int depth = (Integer) objects[1];
      TagOutput tracker = (TagOutput) objects[2];



      tracker.writeKey(new Object[]{Long.valueOf(TYPE_KEY)});
      this.value = input.readByte();
   }

   @Override
   public byte getTypeId(Object[] objects) {
      return 1;
   }

   @Override
   public String toString() {
      // The b suffix marks the byte type in the text form, so a value of -5 prints as -5b.
      return "" + this.value + "b";
   }

   @Override
   public NbtTag copy(Object[] objects) {
      return new ByteTag(this.value);
   }

   @Override
   public boolean equals(Object other) {
      if(super.equals(other)) {
         ByteTag tag = (ByteTag)other;
         return this.value == tag.value;
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      return super.hashCode() ^ this.value;
   }

   @Override
   public long asLong(Object[] objects) {
      return (long)this.value;
   }

   @Override
   public int asInt(Object[] objects) {
      return this.value;
   }

   @Override
   public short asShort(Object[] objects) {
      return (short)this.value;
   }

   @Override
   public byte asByte(Object[] objects) {
      return this.value;
   }

   @Override
   public double asDouble(Object[] objects) {
      return (double)this.value;
   }

   @Override
   public float asFloat(Object[] objects) {
      return (float)this.value;
   }
}
