/*
 * Represents one double-precision value in a tag tree with type id 6, written and read as eight
 * bytes, high byte first, through DataOutput and DataInput. read reports a fixed 128 to the size
 * tracker before consuming input, so the tracker counts it even if the read then fails. The
 * conversions narrow the value: asLong floors, asInt goes through MathHelper.doubleToInt, and the
 * short and byte forms keep the low 16 or 8 bits of that int.
 */
package mapped;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class DoubleTag extends NbtTag.AbstractTag {
   private double value;

   DoubleTag() {
   }

   public DoubleTag(double value) {
      this.value = value;
   }

   @Override
   void write(Object[] args) throws IOException {
      DataOutput output = (DataOutput)args[0];
      output.writeDouble(this.value);
   }

   @Override
   void read(Object[] args) throws IOException {
      DataInput input = (DataInput)args[0];
      int depth = (Integer)args[1];
      TagOutput sizeTracker = (TagOutput)args[2];
      // reports the size of this tag to the tracker before reading
      sizeTracker.track(new Object[]{128L});
      this.value = input.readDouble();
   }

   @Override
   public byte getTypeId(Object[] args) {
      return 6;
   }

   @Override
   public String toString() {
      return "" + this.value + 'd';
   }

   @Override
   public NbtTag copy(Object[] args) {
      return new DoubleTag(this.value);
   }

   @Override
   public boolean equals(Object other) {
      if (super.equals(other)) {
         // This branch is reached only when super.equals returns true, and the cast relies on that
         // to mean other is a DoubleTag.
         DoubleTag tag = (DoubleTag)other;
         return this.value == tag.value;
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      long bits = Double.doubleToLongBits(this.value);
      // Folds the 64 bits into 32 by XORing the high half onto the low half, the same mixing
      // Double.hashCode uses.
      return super.hashCode() ^ (int)(bits ^ bits >>> 32);
   }

   @Override
   public long asLong(Object[] args) {
      // Math.floor rounds toward negative infinity, so -1.5 gives -2 rather than -1.
      return (long)Math.floor(this.value);
   }

   @Override
   public int asInt(Object[] args) {
      double current = this.value;
      return MathHelper.doubleToInt(new Object[]{current});
   }

   @Override
   public short asShort(Object[] args) {
      double current = this.value;
      // Keeps the low 16 bits of the int: if doubleToInt yields 70000, the mask gives 4464.
      return (short)(MathHelper.doubleToInt(new Object[]{current}) & 0xFFFF);
   }

   @Override
   public byte asByte(Object[] args) {
      double current = this.value;
      return (byte)(MathHelper.doubleToInt(new Object[]{current}) & 0xFF);
   }

   @Override
   public double asDouble(Object[] args) {
      return this.value;
   }

   @Override
   public float asFloat(Object[] args) {
      return (float)this.value;
   }
}
