// Stand-in for the game engine's packet buffer: a Netty ByteBuf with var-ints, strings, positions, UUIDs, byte arrays, text, NBT and item stacks.
package mapped;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufInputStream;
import io.netty.buffer.ByteBufOutputStream;
import io.netty.buffer.Unpooled;
import io.netty.handler.codec.DecoderException;
import io.netty.handler.codec.EncoderException;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class PacketBuffer {
   /** Leftover of the obfuscation: CompressionEncoder calls it for nothing. */
   public static IndexTable indexTable;
   private final ByteBuf buf;

   public PacketBuffer(ByteBuf buf) {
      this.buf = buf;
   }

   public PacketBuffer() {
      this(Unpooled.buffer());
   }

   public static IndexTable getIndexTable() {
      return indexTable;
   }

   /** Bytes a var-int of this value takes (1 to 5). */
   public static int getVarIntSize(int value) {
      for (int i = 1; i < 5; i++) {
         if ((value & -1 << i * 7) == 0) {
            return i;
         }
      }
      return 5;
   }

   // ---- var-ints, strings, arrays

   /** args[0]: the int; written 7 bits a byte, low first, high bit set while more follow. */
   public PacketBuffer writeVarInt(Object[] args) {
      int value = ((Number)args[0]).intValue();
      while ((value & -128) != 0) {
         this.buf.writeByte(value & 127 | 128);
         value >>>= 7;
      }
      this.buf.writeByte(value);
      return this;
   }

   public int readVarInt(Object[] args) {
      int value = 0;
      int shift = 0;
      byte b;
      do {
         b = this.buf.readByte();
         value |= (b & 127) << shift;
         shift += 7;
         if (shift > 35) {
            throw new DecoderException("VarInt too big");
         }
      } while ((b & 128) != 0);
      return value;
   }

   /** args[0]: the string (UTF-8 length as a var-int, then the bytes); args[1] optional max length in chars. */
   public PacketBuffer writeString(Object[] args) {
      String s = (String)args[0];
      byte[] bytes = s.getBytes(StandardCharsets.UTF_8);
      int max = args.length > 1 ? ((Number)args[1]).intValue() : 32767;
      if (bytes.length > max * 4) {
         throw new EncoderException("String too big (was " + bytes.length + " bytes encoded, max " + max * 4 + ")");
      }
      this.writeVarInt(new Object[]{bytes.length});
      this.buf.writeBytes(bytes);
      return this;
   }

   /** args[0] optional: the most chars allowed (default 32767). */
   public String readString(Object[] args) {
      int max = args.length > 0 ? ((Number)args[0]).intValue() : 32767;
      int length = this.readVarInt(new Object[0]);
      if (length > max * 4) {
         throw new DecoderException("The received encoded string buffer length is longer than maximum allowed (" + length + " > " + max * 4 + ")");
      } else if (length < 0) {
         throw new DecoderException("The received encoded string buffer length is less than zero! Weird string!");
      }
      String s = this.buf.toString(this.buf.readerIndex(), length, StandardCharsets.UTF_8);
      this.buf.readerIndex(this.buf.readerIndex() + length);
      if (s.length() > max) {
         throw new DecoderException("The received string length is longer than maximum allowed (" + s.length() + " > " + max + ")");
      }
      return s;
   }

   public PacketBuffer writeByteArray(Object[] args) {
      byte[] bytes = (byte[])args[0];
      this.writeVarInt(new Object[]{bytes.length});
      this.buf.writeBytes(bytes);
      return this;
   }

   /** args[0] optional: the most bytes allowed. */
   public byte[] readByteArray(Object[] args) {
      int max = args.length > 0 ? ((Number)args[0]).intValue() : this.buf.readableBytes();
      int length = this.readVarInt(new Object[0]);
      if (length > max || length < 0) {
         throw new DecoderException("ByteArray with size " + length + " is bigger than allowed " + max);
      }
      byte[] bytes = new byte[length];
      this.buf.readBytes(bytes);
      return bytes;
   }

   // ---- positions, ids, text, tags, stacks

   /** args[0]: the position packed in a long: x 26 bits, y 12 bits, z 26 bits. */
   public PacketBuffer writeBlockPos(Object[] args) {
      BlockPos pos = (BlockPos)args[0];
      long x = pos.getX(new Object[0]);
      long y = pos.getY(new Object[0]);
      long z = pos.getZ(new Object[0]);
      this.buf.writeLong((x & 0x3FFFFFFL) << 38 | (y & 0xFFFL) << 26 | z & 0x3FFFFFFL);
      return this;
   }

   public BlockPos readBlockPos(Object[] args) {
      long packed = this.buf.readLong();
      int x = (int)(packed << 0 >> 38);
      int y = (int)(packed << 26 >> 52);
      int z = (int)(packed << 38 >> 38);
      return new BlockPos(x, y, z);
   }

   public PacketBuffer writeUuid(Object[] args) {
      UUID uuid = (UUID)args[0];
      this.buf.writeLong(uuid.getMostSignificantBits());
      this.buf.writeLong(uuid.getLeastSignificantBits());
      return this;
   }

   public UUID readUuid(Object[] args) {
      return new UUID(this.buf.readLong(), this.buf.readLong());
   }

   /** args[0]: the text component, sent as its JSON. */
   public PacketBuffer writeComponent(Object[] args) {
      return this.writeString(new Object[]{Component.SERIALIZER.serialize(new Object[]{args[0]})});
   }

   public Component readComponent(Object[] args) {
      return (Component)Component.SERIALIZER.deserialize(new Object[]{this.readString(new Object[]{32767})});
   }

   /** args[0]: the compound, or null (a single 0 byte). */
   public PacketBuffer writeCompoundTag(Object[] args) {
      CompoundTag tag = (CompoundTag)args[0];
      if (tag == null) {
         this.buf.writeByte(0);
         return this;
      }
      try {
         // NbtTag.writeTag writes the type id and then the payload, with no root name between
         // them, but the game's NBT writer puts an empty name (writeUTF("")) there, so these bytes
         // differ from the game's.
         NbtTag.writeTag(tag, new ByteBufOutputStream(this.buf));
      } catch (IOException e) {
         throw new EncoderException(e);
      }
      return this;
   }

   public CompoundTag readCompoundTag(Object[] args) {
      int start = this.buf.readerIndex();
      if (this.buf.readByte() == 0) {
         return null;
      }
      this.buf.readerIndex(start);
      try {
         // NbtTag.readTag reads back only this stub's nameless layout, so a compound written by
         // the game, which has the empty root name, does not read here.
         NbtTag tag = NbtTag.readTag(new ByteBufInputStream(this.buf), 0, new TagOutput(2097152L));
         if (!(tag instanceof CompoundTag)) {
            throw new DecoderException("Root tag must be a compound tag");
         }
         return (CompoundTag)tag;
      } catch (IOException e) {
         throw new DecoderException(e);
      }
   }

   /** args[0]: the stack or null: item id as a short (-1 for none), count byte, damage short, tag compound. */
   public PacketBuffer writeItemStack(Object[] args) {
      ItemStack stack = (ItemStack)args[0];
      ActionBase item = stack == null ? null : stack.getItem(new Object[0]);
      if (item == null || stack.isEmpty(new Object[0])) {
         this.buf.writeShort(-1);
         return this;
      }
      this.buf.writeShort(ItemType.getId(new Object[]{item}));
      this.buf.writeByte(stack.count);
      this.buf.writeShort(stack.damage);
      return this.writeCompoundTag(new Object[]{stack.tag});
   }

   /** The stack writeItemStack wrote, or null for none. */
   public ItemStack2 readItemStack(Object[] args) {
      short id = this.buf.readShort();
      // An absent stack comes back as null here, where the game returns ItemStack.EMPTY.
      if (id < 0) {
         return null;
      }
      int count = this.buf.readByte();
      int damage = this.buf.readShort();
      ItemStack2 stack = new ItemStack2(ItemType.getById(new Object[]{(int)id}), count, damage);
      stack.tag = this.readCompoundTag(new Object[0]);
      return stack;
   }

   // ---- plain ByteBuf calls

   public PacketBuffer writeByte(int value) { this.buf.writeByte(value); return this; }
   public PacketBuffer writeShort(int value) { this.buf.writeShort(value); return this; }
   public PacketBuffer writeInt(int value) { this.buf.writeInt(value); return this; }
   public PacketBuffer writeLong(long value) { this.buf.writeLong(value); return this; }
   public PacketBuffer writeFloat(float value) { this.buf.writeFloat(value); return this; }
   public PacketBuffer writeDouble(double value) { this.buf.writeDouble(value); return this; }
   public PacketBuffer writeBoolean(boolean value) { this.buf.writeBoolean(value); return this; }
   public PacketBuffer writeBytes(ByteBuf src) { this.buf.writeBytes(src); return this; }
   public PacketBuffer writeBytes(byte[] src, int offset, int length) { this.buf.writeBytes(src, offset, length); return this; }
   public byte readByte() { return this.buf.readByte(); }
   public short readUnsignedByte() { return this.buf.readUnsignedByte(); }
   public short readShort() { return this.buf.readShort(); }
   public int readUnsignedShort() { return this.buf.readUnsignedShort(); }
   public int readInt() { return this.buf.readInt(); }
   public long readLong() { return this.buf.readLong(); }
   public float readFloat() { return this.buf.readFloat(); }
   public double readDouble() { return this.buf.readDouble(); }
   public boolean readBoolean() { return this.buf.readBoolean(); }
   public int readableBytes() { return this.buf.readableBytes(); }
}
