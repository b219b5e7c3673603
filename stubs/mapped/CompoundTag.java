// Stand-in for the game engine's NBT compound tag (type id 10): named tags in a map.
package mapped;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class CompoundTag extends NbtTag {
   private final Map<String, NbtTag> tags = new LinkedHashMap<>();

   public CompoundTag() {
   }

   public void put(String key, NbtTag tag) {
      this.tags.put(key, tag);
   }

   public NbtTag get(String key) {
      return this.tags.get(key);
   }

   public boolean contains(String key) {
      return this.tags.containsKey(key);
   }

   public Set<String> keySet() {
      return this.tags.keySet();
   }

   public void putInt(String key, int value) {
      this.tags.put(key, new IntTag(value));
   }

   /** The number under key through its int view, or 0 if it is missing or not a number. */
   public int getInt(String key) {
      NbtTag tag = this.tags.get(key);
      return tag instanceof NbtTag.AbstractTag ? ((NbtTag.AbstractTag)tag).asInt(new Object[0]) : 0;
   }

   public void putFloat(String key, float value) {
      this.tags.put(key, new FloatTag(value));
   }

   public float getFloat(String key) {
      NbtTag tag = this.tags.get(key);
      return tag instanceof NbtTag.AbstractTag ? ((NbtTag.AbstractTag)tag).asFloat(new Object[0]) : 0.0F;
   }

   public void putDouble(String key, double value) {
      this.tags.put(key, new DoubleTag(value));
   }

   public double getDouble(String key) {
      NbtTag tag = this.tags.get(key);
      return tag instanceof NbtTag.AbstractTag ? ((NbtTag.AbstractTag)tag).asDouble(new Object[0]) : 0.0D;
   }

   public void putBoolean(String key, boolean value) {
      this.tags.put(key, new ByteTag((byte)(value ? 1 : 0)));
   }

   public boolean getBoolean(String key) {
      NbtTag tag = this.tags.get(key);
      return tag instanceof NbtTag.AbstractTag && ((NbtTag.AbstractTag)tag).asByte(new Object[0]) != 0;
   }

   /** The string under key, or "" if it is missing. */
   public String getString(String key) {
      NbtTag tag = this.tags.get(key);
      return tag instanceof StringTag ? ((StringTag)tag).getString() : "";
   }

   /** The compound under key, or a fresh empty one if it is missing. */
   public CompoundTag getCompound(String key) {
      NbtTag tag = this.tags.get(key);
      return tag instanceof CompoundTag ? (CompoundTag)tag : new CompoundTag();
   }

   /** The list under key, or a fresh empty one if it is missing. */
   public ListTag getList(String key) {
      NbtTag tag = this.tags.get(key);
      return tag instanceof ListTag ? (ListTag)tag : new ListTag();
   }

   /** Writes this compound as a root tag: type id, empty name, payload. */
   public void writeRoot(DataOutput out) throws IOException {
      out.writeByte(10);
      out.writeUTF("");
      this.write(new Object[]{out});
   }

   /** Reads a root compound written by writeRoot; a lone end byte reads as null. */
   public static CompoundTag readRoot(DataInput in, TagOutput tracker) throws IOException {
      byte id = in.readByte();
      if (id == 0) {
         return null;
      }
      if (id != 10) {
         throw new IOException("Root tag must be a compound tag");
      }
      in.readUTF();
      CompoundTag tag = new CompoundTag();
      tag.read(new Object[]{in, 0, tracker});
      return tag;
   }

   @Override
   void write(Object[] args) throws IOException {
      DataOutput out = (DataOutput)args[0];
      for (Map.Entry<String, NbtTag> entry : this.tags.entrySet()) {
         out.writeByte(entry.getValue().getTypeId(new Object[0]));
         out.writeUTF(entry.getKey());
         entry.getValue().write(new Object[]{out});
      }
      out.writeByte(0);
   }

   @Override
   void read(Object[] args) throws IOException {
      DataInput in = (DataInput)args[0];
      int depth = (Integer)args[1];
      TagOutput tracker = (TagOutput)args[2];
      if (depth > 512) {
         throw new RuntimeException("Compound tags nested deeper than 512");
      }
      this.tags.clear();
      byte id;
      while ((id = in.readByte()) != 0) {
         String key = in.readUTF();
         tracker.write(8L * (3 + key.length()));
         NbtTag tag = NbtTag.create(id);
         tag.read(new Object[]{in, depth + 1, tracker});
         this.tags.put(key, tag);
      }
   }

   @Override
   public byte getTypeId(Object[] args) {
      return 10;
   }

   @Override
   public NbtTag copy(Object[] args) {
      CompoundTag copy = new CompoundTag();
      for (Map.Entry<String, NbtTag> entry : this.tags.entrySet()) {
         copy.tags.put(entry.getKey(), entry.getValue().copy(new Object[0]));
      }
      return copy;
   }

   @Override
   public boolean equals(Object other) {
      return super.equals(other) && this.tags.equals(((CompoundTag)other).tags);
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
