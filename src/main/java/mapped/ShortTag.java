/*
 * Represents one 16-bit integer in a tag tree with type id 2, written and read as two bytes
 * through DataOutput and DataInput. read reports a fixed 80 to the size tracker before it reads.
 * Every conversion widens the value directly except asByte, which keeps only the low 8 bits.
 */
package mapped;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class ShortTag extends NbtTag.AbstractTag {
   private short value;

   /**
    * Unlike the double and float tags, this no-argument constructor is public; the value stays 0
    * until read fills it.
    */
   public ShortTag() {
   }

   public ShortTag(short value) {
      this.value = value;
   }

   @Override
   void write(Object[] args) throws IOException {
      DataOutput output = (DataOutput)args[0];
      output.writeShort(this.value);
   }

   @Override
   void read(Object[] args) throws IOException {
      DataInput input = (DataInput)args[0];
      int depth = (Integer)args[1];
      TagOutput sizeTracker = (TagOutput)args[2];
      // reports the size of this tag to the tracker before reading
      sizeTracker.track(new Object[]{80L});
      this.value = input.readShort();
   }

   @Override
   public byte getTypeId(Object[] args) {
      return 2;
   }

   @Override
   public String toString() {
      return "" + this.value + 's';
   }

   @Override
   public NbtTag copy(Object[] args) {
      return new ShortTag(this.value);
   }

   @Override
   public boolean equals(Object other) {
      if (super.equals(other)) {
         // The cast relies on super.equals having returned true, which is taken to mean other is a
         // ShortTag.
         ShortTag tag = (ShortTag)other;
         return this.value == tag.value;
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      // The short is sign-extended before the XOR, so a value of -1 flips every bit of the super
      // hash.
      return super.hashCode() ^ this.value;
   }

   @Override
   public long asLong(Object[] args) {
      return (long)this.value;
   }

   @Override
   public int asInt(Object[] args) {
      return this.value;
   }

   @Override
   public short asShort(Object[] args) {
      return this.value;
   }

   @Override
   public byte asByte(Object[] args) {
      // Masking keeps the low 8 bits: 300 becomes 44, and -1 becomes 255, which the byte cast
      // turns back into -1.
      return (byte)(this.value & 255);
   }

   @Override
   public double asDouble(Object[] args) {
      return (double)this.value;
   }

   @Override
   public float asFloat(Object[] args) {
      return (float)this.value;
   }
}
