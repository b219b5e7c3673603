// Stand-in for the game engine's entity data watcher: typed values by id (0 byte, 1 short, 2 int, 3 float, 4 string, 5 item stack, 6 position), dirty marks, and their wire form.
package mapped;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class ListCodec {
   private final Map<Integer, Entry> entries = new TreeMap<>();

   /** One watched value: its type, id and value; dirty once changed. */
   public static class Entry {
      public final int type;
      public final int id;
      public Object value;
      public boolean dirty = true;

      public Entry(int type, int id, Object value) {
         this.type = type;
         this.id = id;
         this.value = value;
      }

      @Override
      public boolean equals(Object o) {
         return o instanceof Entry && ((Entry)o).type == this.type && ((Entry)o).id == this.id && java.util.Objects.equals(((Entry)o).value, this.value);
      }

      @Override
      public int hashCode() {
         return this.id * 31 + this.type;
      }
   }

   static int typeOf(Object value) {
      if (value instanceof Byte) return 0;
      if (value instanceof Short) return 1;
      if (value instanceof Integer) return 2;
      if (value instanceof Float) return 3;
      if (value instanceof String) return 4;
      if (value instanceof ItemStack) return 5;
      if (value instanceof BlockPos) return 6;
      throw new IllegalArgumentException("Unknown data type: " + value.getClass());
   }

   /** id 0..31, value of one of the seven types. */
   public void addObject(int id, Object value) {
      if (id > 31) {
         throw new IllegalArgumentException("Data value id is too big with " + id + "! (Max is 31)");
      }
      // An id already in use is overwritten here, while the game throws on a duplicate id.
      this.entries.put(id, new Entry(typeOf(value), id, value));
   }

   public List<Entry> getAllEntries(Object... args) {
      return new ArrayList<>(this.entries.values());
   }

   public List<Entry> getList(Object... args) {
      return this.getAllEntries();
   }

   public List<Entry> toList(Object... args) {
      return this.getAllEntries();
   }

   /** The changed entries (null if none), now no longer dirty. */
   public List<Entry> getDirtyEntries(Object... args) {
      List<Entry> dirty = null;
      for (Entry entry : this.entries.values()) {
         if (entry.dirty) {
            entry.dirty = false;
            if (dirty == null) {
               dirty = new ArrayList<>();
            }
            dirty.add(entry);
         }
      }
      return dirty;
   }

   /** args[0]: the buffer; all entries, then the end mark 127. */
   public void write(Object[] args) {
      writeEntries(new Object[]{this.getAllEntries(), args[0]});
   }

   /** args: entries (may be null), buffer. Each entry is a byte (type << 5 | id) and its value; 127 ends the list. */
   public static void writeEntries(Object[] args) {
      List<Entry> list = (List<Entry>)args[0];
      PacketBuffer buffer = (PacketBuffer)args[1];
      if (list != null) {
         for (Entry entry : list) {
            buffer.writeByte((entry.type << 5 | entry.id & 31) & 255);
            switch (entry.type) {
               case 0: buffer.writeByte((Byte)entry.value); break;
               case 1: buffer.writeShort((Short)entry.value); break;
               case 2: buffer.writeInt((Integer)entry.value); break;
               case 3: buffer.writeFloat((Float)entry.value); break;
               case 4: buffer.writeString(new Object[]{entry.value}); break;
               case 5: buffer.writeItemStack(new Object[]{entry.value}); break;
               default: buffer.writeBlockPos(new Object[]{entry.value}); break;
            }
         }
      }
      buffer.writeByte(127);
   }

   /** args[0]: the buffer; the entries up to the end mark, or null if there are none. */
   public static List<Entry> readEntries(Object[] args) {
      PacketBuffer buffer = (PacketBuffer)args[0];
      List<Entry> list = null;
      for (int head = buffer.readByte(); head != 127; head = buffer.readByte()) {
         if (list == null) {
            list = new ArrayList<>();
         }
         int type = (head & 224) >> 5;
         int id = head & 31;
         Object value;
         switch (type) {
            case 0: value = buffer.readByte(); break;
            case 1: value = buffer.readShort(); break;
            case 2: value = buffer.readInt(); break;
            case 3: value = buffer.readFloat(); break;
            case 4: value = buffer.readString(new Object[]{32767}); break;
            case 5: value = buffer.readItemStack(new Object[0]); break;
            case 6: value = buffer.readBlockPos(new Object[0]); break;
            // Type 7 throws here, though the game reads it as rotations.
            default: throw new IllegalStateException("Unknown data type " + type);
         }
         list.add(new Entry(type, id, value));
      }
      return list;
   }

   public static List<Entry> read(Object[] args) {
      return readEntries(args);
   }
}
