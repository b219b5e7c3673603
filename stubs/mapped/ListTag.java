// Stand-in for the game engine's NBT list tag (type id 9): a list of tags of one element type.
package mapped;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ListTag extends NbtTag {
   private final List<NbtTag> tags = new ArrayList<>();
   private byte elementType;

   public ListTag() {
   }

   /** args[0]: the tag to append; it must have the list's element type. Returns whether it was added. */
   public boolean addTag(Object[] args) {
      NbtTag tag = (NbtTag)args[0];
      byte id = tag.getTypeId(new Object[0]);
      if (this.tags.isEmpty()) {
         this.elementType = id;
      } else if (id != this.elementType) {
         return false;
      }
      this.tags.add(tag);
      return true;
   }

   /** args[0]: the index; the float at that index, or 0 if it is missing or not a float. */
   public float getFloat(Object[] args) {
      int index = (Integer)args[0];
      if (index >= 0 && index < this.tags.size() && this.tags.get(index) instanceof FloatTag) {
         return ((FloatTag)this.tags.get(index)).asFloat(new Object[0]);
      }
      return 0.0F;
   }

   public NbtTag get(int index) {
      return this.tags.get(index);
   }

   public int size() {
      return this.tags.size();
   }

   @Override
   void write(Object[] args) throws IOException {
      DataOutput out = (DataOutput)args[0];
      out.writeByte(this.tags.isEmpty() ? 0 : this.elementType);
      out.writeInt(this.tags.size());
      for (NbtTag tag : this.tags) {
         tag.write(new Object[]{out});
      }
   }

   /**
    * This stub reads nested lists at any depth. The game's list reader throws once the depth
    * passes 512.
    */
   @Override
   void read(Object[] args) throws IOException {
      DataInput in = (DataInput)args[0];
      int depth = (Integer)args[1];
      TagOutput tracker = (TagOutput)args[2];
      tracker.write(40L);
      this.elementType = in.readByte();
      int count = in.readInt();
      if (this.elementType == 0 && count > 0) {
         throw new RuntimeException("List of " + count + " tags has no element type");
      }
            this.tags.clear();
      for (int i = 0; i < count; i++) {
         NbtTag tag = NbtTag.create(this.elementType);
         tag.read(new Object[]{in, depth + 1, tracker});
         this.tags.add(tag);
      }
   }

   @Override
   public byte getTypeId(Object[] args) {
      return 9;
   }

   @Override
   public NbtTag copy(Object[] args) {
      ListTag copy = new ListTag();
      copy.elementType = this.elementType;
      for (NbtTag tag : this.tags) {
         copy.tags.add(tag.copy(new Object[0]));
      }
      return copy;
   }

   @Override
   public boolean equals(Object other) {
      return super.equals(other) && this.tags.equals(((ListTag)other).tags);
   }

   @Override
   public int hashCode() {
      return this.tags.hashCode();
   }

   @Override
   public String toString() {
      return this.tags.toString();
   }
}
