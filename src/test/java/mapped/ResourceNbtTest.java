/*
 * Builds a compound tag holding byte, short, int, float and double tags, a vector list and a
 * nested compound, then writes it into a packet buffer inside a block-entity update and reads it
 * back, expecting an equal tag. A second test fixes the type ids and text forms of single numeric
 * tags, and how they convert to narrower or wider number types.
 */
package mapped;

import io.netty.buffer.Unpooled;
import org.junit.jupiter.api.Test;


import static org.junit.jupiter.api.Assertions.*;

class ResourceNbtTest {
   static CompoundTag sample() {
      CompoundTag tag = new CompoundTag();
      tag.put("byte", new ByteTag((byte)-1));
      tag.put("short", new ShortTag((short)300));
      tag.putInt("int", 70000);
      tag.putFloat("float", 1.5F);
      tag.putDouble("double", -1.5D);
      // The vector is stored as a tag list, which is read back under "pos" to build an equal
      // Vec3f.
      tag.put("pos", new Vec3f(1.0F, 2.5F, -3.0F).toNbt(new Object[0]));
      CompoundTag inner = new CompoundTag();
      inner.putBoolean("flag", true);
      tag.put("inner", inner);
      return tag;
   }

   @Test
   void compoundTravelsThroughAPacketBufferAndComesBackEqual() throws Exception {
      CompoundTag tag = sample();
      PacketBuffer buffer = new PacketBuffer(Unpooled.buffer());
      // Write and read share one buffer, so reading starts where the write began.
      new BlockEntityUpdate(4, tag).write(new Object[]{buffer});
      BlockEntityUpdate read = new BlockEntityUpdate();
      read.read(new Object[]{buffer});

      CompoundTag back = read.getNbt(new Object[0]);
      assertEquals(tag, back);
      assertEquals(new Vec3f(1.0F, 2.5F, -3.0F), new Vec3f(back.getList("pos")));
      assertTrue(back.getCompound("inner").getBoolean("flag"));
      // The byte -1 read as an int keeps its sign; a key that is absent reads as 0.
      assertEquals(-1, back.getInt("byte"));
      assertEquals(0, back.getInt("missing"));
   }

   @Test
   void typeIdsTextAndNumericViews() {
      assertEquals(1, new ByteTag((byte)1).getTypeId(new Object[0]));
      assertEquals(2, new ShortTag().getTypeId(new Object[0]));
      assertEquals(3, new IntTag(1).getTypeId(new Object[0]));
      assertEquals(5, new FloatTag(1).getTypeId(new Object[0]));
      assertEquals(6, new DoubleTag(1).getTypeId(new Object[0]));
      // Text forms carry a type suffix: "b" for byte, "f" for float.
      assertEquals("5b", new ByteTag((byte)5).toString());
      assertEquals("1.5f", new FloatTag(1.5F).toString());
      // A byte keeps the low eight bits: 300 − 256 = 44.
      assertEquals(44, new IntTag(300).asByte(new Object[0]));
      // A short keeps the low sixteen bits: 70000 − 65536 = 4464.
      assertEquals(4464, new DoubleTag(70000).asShort(new Object[0]));
      // A double tag's long view rounds down, −1.5 becoming −2, while a float tag's long view goes
      // toward zero, −1.7 becoming −1.
      assertEquals(-2L, new DoubleTag(-1.5).asLong(new Object[0]));
      assertEquals(-1L, new FloatTag(-1.7F).asLong(new Object[0]));
      // 16777217 is 2^24 + 1, which a float's 24-bit significand cannot hold, so it becomes
      // 16777216.
      assertEquals(16777216F, new IntTag(16777217).asFloat(new Object[0]));
      // Tags of different types are unequal even when they hold the same number.
      assertNotEquals(new IntTag(1), new ShortTag((short)1));
   }
}
