// Stand-in for the game engine's NBT tag base: type id, binary write/read, copy; AbstractTag adds the numeric views.
package mapped;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public abstract class NbtTag {
   abstract void write(Object[] args) throws IOException;

   abstract void read(Object[] args) throws IOException;

   public abstract byte getTypeId(Object[] args);

   public abstract NbtTag copy(Object[] args);

   /** Makes an empty tag of the given type id (1 byte, 2 short, 3 int, 5 float, 6 double, 9 list, 10 compound). */
   static NbtTag create(byte id) {
      switch (id) {
         case 1: return new ByteTag();
         case 2: return new ShortTag();
         case 3: return new IntTag();
         case 5: return new FloatTag();
         case 6: return new DoubleTag();
         case 8: return new StringTag();
         case 9: return new ListTag();
         case 10: return new CompoundTag();
         default: throw new IllegalArgumentException("Unknown tag type " + id);
      }
   }

   /** Writes a tag whole: its type id, then its payload. */
   public static void writeTag(NbtTag tag, DataOutput out) throws IOException {
      out.writeByte(tag.getTypeId(new Object[0]));
      tag.write(new Object[]{out});
   }

   /** Reads a tag written by writeTag; the tracker is told what is read. */
   public static NbtTag readTag(DataInput in, int depth, TagOutput tracker) throws IOException {
      if (depth > 512) {
         throw new RuntimeException("Tags nested deeper than 512");
      }
      NbtTag tag = create(in.readByte());
      tag.read(new Object[]{in, depth, tracker});
      return tag;
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof NbtTag && this.getTypeId(new Object[0]) == ((NbtTag)other).getTypeId(new Object[0]);
   }

   @Override
   public int hashCode() {
      return this.getTypeId(new Object[0]);
   }

   public abstract static class AbstractTag extends NbtTag {
      public abstract long asLong(Object[] args);

      public abstract int asInt(Object[] args);

      public abstract short asShort(Object[] args);

      public abstract byte asByte(Object[] args);

      public abstract double asDouble(Object[] args);

      public abstract float asFloat(Object[] args);
   }
}
