/*
 * Holds one 32-bit int as a tag with type id 3, written and read as four bytes through DataOutput
 * and DataInput. Reading reports a key to the TagOutput before it consumes the int. The long and
 * floating-point accessors convert the value directly, while asShort and asByte mask it first.
 */
package mapped;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class IntTag extends NbtTag.AbstractTag {
   private int value;
   /**
    * Both keys are combined once from two literals by XOR. MASK_KEY is narrowed to int and used as
    * the mask in asShort, and READ_KEY is sent to the tracker on each read.
    */
   private static final long MASK_KEY;
   private static final long READ_KEY;

   static {
      MASK_KEY = 0x6de77bfb474a2f21L ^ 0x5e09845a474ad0deL;
      READ_KEY = 0x2e0991e736a55441L ^ 0x2e0991e736a55421L;
   }

   IntTag() {
   }

   public IntTag(int value) {
      this.value = value;
   }

   @Override
   void write(Object[] objects) throws IOException {
      DataOutput output = (DataOutput)objects[0];
      output.writeInt(this.value);
   }

   @Override
   void read(Object[] objects) throws IOException {
      DataInput input = (DataInput) objects[0];
      int depth = (Integer) objects[1];
      TagOutput tracker = (TagOutput) objects[2];

      tracker.writeKey(new Object[]{Long.valueOf(READ_KEY)});
      this.value = input.readInt();
   }

   @Override
   public byte getTypeId(Object[] objects) {
      return 3;
   }

   @Override
   public String toString() {
      return "" + this.value;
   }

   @Override
   public NbtTag copy(Object[] objects) {
      return new IntTag(this.value);
   }

   @Override
   public boolean equals(Object other) {
      if(super.equals(other)) {
         IntTag tag = (IntTag)other;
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
      return (short)(this.value & (int)MASK_KEY);
   }

   @Override
   public byte asByte(Object[] objects) {
      // Keeps the low 8 bits, then casts to a signed byte, so 300 gives 44 and 200 gives -56.
      return (byte)(this.value & 255);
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
