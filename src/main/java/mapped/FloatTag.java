/*
 * Represents one single-precision value in a tag tree with type id 5, stored as four bytes via
 * DataOutput.writeFloat and DataInput.readFloat. read charges a fixed 96 to the size tracker
 * before it reads. The narrow conversions go through MathHelper.toInt and then mask to the low 16
 * or 8 bits. asLong uses a plain Java cast instead, which truncates toward zero.
 */
package mapped;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class FloatTag extends NbtTag.AbstractTag {
   private float value;

   FloatTag() {
   }

   public FloatTag(float value) {
      this.value = value;
   }

   @Override
   void write(Object[] args) throws IOException {
      DataOutput output = (DataOutput)args[0];
      output.writeFloat(this.value);
   }

   @Override
   void read(Object[] args) throws IOException {
      DataInput input = (DataInput)args[0];
      int depth = (Integer)args[1];
      TagOutput sizeTracker = (TagOutput)args[2];
      // reports the size of this tag to the tracker before reading
      sizeTracker.track(new Object[]{96L});
      this.value = input.readFloat();
   }

   @Override
   public byte getTypeId(Object[] args) {
      return 5;
   }

   @Override
   public String toString() {
      return "" + this.value + 'f';
   }

   @Override
   public NbtTag copy(Object[] args) {
      return new FloatTag(this.value);
   }

   @Override
   public boolean equals(Object other) {
      if (super.equals(other)) {
         FloatTag tag = (FloatTag)other;
         return this.value == tag.value;
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      // floatToIntBits maps every NaN to one bit pattern, so all NaN values hash alike.
      return super.hashCode() ^ Float.floatToIntBits(this.value);
   }

   @Override
   public long asLong(Object[] args) {
      // The cast truncates toward zero, so -1.5f gives -1, unlike DoubleTag.asLong, which floors
      // to -2.
      return (long)this.value;
   }

   @Override
   public int asInt(Object[] args) {
      float current = this.value;
      return MathHelper.toInt(new Object[]{current});
   }

   @Override
   public short asShort(Object[] args) {
      float current = this.value;
      return (short)(MathHelper.toInt(new Object[]{current}) & 0xFFFF);
   }

   @Override
   public byte asByte(Object[] args) {
      float current = this.value;
      // Keeps the low 8 bits, so an int of 300 becomes 44.
      return (byte)(MathHelper.toInt(new Object[]{current}) & 0xFF);
   }

   @Override
   public double asDouble(Object[] args) {
      return (double)this.value;
   }

   @Override
   public float asFloat(Object[] args) {
      return this.value;
   }
}
