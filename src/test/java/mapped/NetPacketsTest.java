/*
 * Checks the packet layer between two ends, each an EventDispatcher over a Netty EmbeddedChannel
 * built for one Bound value. pump copies each end's outbound messages into the other end's inbound
 * queue until neither has any left. play moves both ends to the PLAY state and registers handlers
 * that log each call as a pair of method name and packet, which lastPacket searches. Some tests
 * send single packets and check the received fields. Others use reflection: fill sets sample
 * values in every packet, then each packet is sent to its listener or written and read back for
 * comparison.
 */
package mapped;

import static org.junit.jupiter.api.Assertions.*;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import io.netty.channel.embedded.EmbeddedChannel;
import java.util.List;
import java.util.UUID;
import org.junit.jupiter.api.Test;

class NetPacketsTest {
   @org.junit.jupiter.api.BeforeAll
   static void start() {
      ConfigManager.getInstance(); // the client root starts the protocol bridge a connection goes through
   }

   /** Moves the bytes each end sent to the other end until both are quiet. */
   static void pump(EventDispatcher a, EventDispatcher b) {
      for (boolean moved = true; moved; ) {
         // The non-short-circuit | drains both directions on every pass; the loop repeats because
         // a handler may answer with a new packet, such as the echoed chat line.
         moved = move(a, b) | move(b, a);
      }
   }

   static boolean move(EventDispatcher from, EventDispatcher to) {
      // Moves every pending outbound message from one end to the other and reports whether any
      // moved.
      boolean moved = false;
      for (Object msg; (msg = ((EmbeddedChannel)from.getChannel()).readOutbound()) != null; moved = true) {
         ((EmbeddedChannel)to.getChannel()).writeInbound(msg);
      }
      return moved;
   }

   static Object lastPacket(List<Object[]> log, String method) {
      // Searches the log from the newest entry back and returns the packet of the latest call with
      // that method name. fail throws, so nothing is returned when no call matches.
      for (int i = log.size() - 1; i >= 0; i--) {
         if (log.get(i)[0].equals(method)) {
            return log.get(i)[1];
         }
      }
      return fail("no call to " + method + " in " + log.size() + " calls");
   }

   EventDispatcher client = NetworkInitializer.embedded(ItemStack3.Bound.CLIENTBOUND);
   EventDispatcher server = NetworkInitializer.embedded(ItemStack3.Bound.SERVERBOUND);
   /**
    * The client handler records its calls in log and its displayed chat lines in shown.
    */
   ConnectionManager clientHandler = new ConnectionManager(null, client, null);
   ContainerMenu serverHandler;

   /**
    * Order matters: the client handler is registered before the switch to PLAY, while the server
    * handler is built and registered only after the server switches. Every test that sends play
    * packets calls this first.
    */
   void play() {
      client.register(new Object[]{clientHandler});
      client.fire(new Object[]{ItemStack3.PLAY});
      server.fire(new Object[]{ItemStack3.PLAY});
      serverHandler = new ContainerMenu(new Scheduler2(), server);
      server.register(new Object[]{serverHandler});
   }

   @Test
   void packetIsWrittenFramedReadAndHandled() {
      play();
      // The server sends text with mode 1; the client logs the packet and adds the text to its
      // shown lines.
      server.dispatch(new Object[]{new ByteHandle(new Component("hello there"), (byte)1)});
      pump(client, server);
      ByteHandle got = (ByteHandle)lastPacket(clientHandler.log, "handleByteHandle");
      assertEquals("hello there", got.getComponent(new Object[0]).getText());
      assertEquals(1, got.getMode(new Object[0]));
      assertEquals(List.of("hello there"), clientHandler.shown);
   }

   @Test
   void chatGoesToTheServerAndComesBack() {
      play();
      // The chat needs a round trip: the client sends it, the server logs it, and the server's
      // "<Player> hi all" line comes back to the client's shown list.
      clientHandler.sendChat("hi all");
      pump(client, server);
      assertEquals("hi all", ((BoundedString)lastPacket(serverHandler.log, "onEntityTeleport")).getText(new Object[0]));
      assertEquals(List.of("<Player> hi all"), clientHandler.shown);
   }

   @Test
   void blockChangeReachesTheClientWorld() {
      play();
      World serverWorld = new World(1L);
      World clientWorld = new World(1L);
      // The client handler applies the server's block change to this world; assertSame proves that
      // reading returns the shared default state instance.
      clientHandler.setWorld(clientWorld);
      BlockPos pos = new BlockPos(3, 70, -4);
      serverWorld.setBlockState(pos, Blocks2.STONE.getDefaultState());
      server.dispatch(new Object[]{new RegistryEntry(serverWorld, pos)});
      pump(client, server);
      assertSame(Blocks2.STONE.getDefaultState(), clientWorld.getBlockState(pos));
   }

   @Test
   void fieldsComeBackEqual() {
      play();
      ItemStack2 stack = new ItemStack2(ItemType.SWORD, 1, 17);
      stack.tag = new CompoundTag();
      stack.tag.putInt("Level", 3);
      // A sword with metadata 17 and a tag Level of 3 is sent for slot 36, so the check covers
      // item, damage and tag together.
      server.dispatch(new Object[]{new SlotUpdatePacket(2, 36, stack)});
      // Going the other way, client to server, the level -5 checks that a negative value survives
      // the short it is written as.
      client.dispatch(new Object[]{new TaggedValue("en_us_extended", 300, ModeHolder.Mode.HIDDEN, true, -5)});
      pump(client, server);

      SlotUpdatePacket slot = (SlotUpdatePacket)lastPacket(clientHandler.log, "onExperienceOrb");
      assertEquals(36, slot.getSlot(new Object[0]));
      ItemStack2 item = slot.getItem(new Object[0]);
      assertSame(ItemType.SWORD, item.getItem(new Object[0]));
      assertEquals(17, item.getDamage(new Object[0]));
      assertEquals(3, item.tag.getInt("Level"));

      // write puts index and mode id as shorts; read takes them in the same width
      TaggedValue tagged = (TaggedValue)lastPacket(serverHandler.log, "onEntitySpawn");
      assertEquals("en_us_extended", tagged.getName(new Object[0]));
      assertEquals(ModeHolder.Mode.HIDDEN, tagged.getMode(new Object[0]));
      assertEquals(-5, tagged.getLevel(new Object[0]));
      assertTrue(tagged.isEnabled(new Object[0]));
   }

   /** Each play packet, its fields set, is sent by one end, framed, read by the other end and handed to its listener. */
   @Test
   void everyPlayPacketReachesItsListener() throws Exception {
      play();
      int sent = 0;
      for (ItemStack3.Bound bound : ItemStack3.Bound.values()) {
         // For each direction, the sender is the opposite end and the log belongs to the handler
         // that receives the packet.
         List<Object[]> log = bound == ItemStack3.Bound.CLIENTBOUND ? clientHandler.log : serverHandler.log;
         EventDispatcher sender = bound == ItemStack3.Bound.CLIENTBOUND ? server : client;
         for (int id = 0; id < ItemStack3.PLAY.getPackets(new Object[]{bound}).size(); id++) {
            Packet packet = ItemStack3.PLAY.createPacket(new Object[]{bound, id});
            fill(packet);
            try {
               // A trial write into a scratch buffer finds packets that throw because a field with
               // no sample value is still null; these are skipped instead of sent.
               packet.write(new Object[]{new PacketBuffer()});
            } catch (NullPointerException e) {
               continue; // a field of another type must be set first
            }
            int before = log.size();
            sender.dispatch(new Object[]{packet});
            pump(client, server);
            // Both channels must still be open, since an error while reading or handling would
            // close them.
            assertTrue(client.isOpen() && server.isOpen(), packet.getClass().getName());
            // The first call logged after the send must carry a packet of the very class that was
            // sent.
            assertSame(packet.getClass(), log.get(before)[1].getClass());
            sent++;
         }
      }
      assertEquals(66, sent, "all 68 but the two that need a field of another type");
   }

   /** Sets each field of the packet that has a sample value; returns those fields. */
   static List<java.lang.reflect.Field> fill(Packet packet) throws Exception {
      List<java.lang.reflect.Field> fields = new java.util.ArrayList<>();
      // Walks up the superclasses so that inherited fields get values too; static fields are left
      // alone.
      for (Class<?> c = packet.getClass(); c != Object.class; c = c.getSuperclass()) {
         for (java.lang.reflect.Field f : c.getDeclaredFields()) {
            if (!java.lang.reflect.Modifier.isStatic(f.getModifiers()) && sample(f.getType()) != null) {
               f.setAccessible(true);
               f.set(packet, sample(f.getType()));
               fields.add(f);
            }
         }
      }
      return fields;
   }

   /** A sample value that fits every width a packet sends, for a field of this type; null if none. */
   static Object sample(Class<?> type) {
      // The value 5 fits a byte, a short and an int alike, 1.5 is exact as both float and double,
      // and "ab" is short. This way a narrow write still reads back equal.
      if (type == int.class) return 5;
      if (type == short.class) return (short)5;
      if (type == byte.class) return (byte)5;
      if (type == long.class) return 5L;
      if (type == float.class) return 1.5F;
      if (type == double.class) return 1.5D;
      if (type == boolean.class) return true;
      if (type == String.class) return "ab";
      if (type == BlockPos.class) return new BlockPos(3, 4, 5);
      if (type == UUID.class) return new UUID(1L, 2L);
      if (type == Component.class) return new Component("ab");
      // Using constant 1 instead of 0 makes an enum field that was never read show as unequal; the
      // enum needs at least two constants.
      if (type.isEnum()) return type.getEnumConstants()[1];
      return null;
   }

   @Test
   void everyPacketReadsBackWhatItWrote() throws Exception {
      StringBuilder unequal = new StringBuilder();
      // Covers every protocol state, both directions and every packet id, not only the play
      // packets.
      for (ItemStack3 state : ItemStack3.values()) {
         for (ItemStack3.Bound bound : ItemStack3.Bound.values()) {
            for (int id = 0; id < state.getPackets(new Object[]{bound}).size(); id++) {
               Packet packet = state.createPacket(new Object[]{bound, id});
               List<java.lang.reflect.Field> fields = fill(packet);
               PacketBuffer buffer = new PacketBuffer();
               try {
                  packet.write(new Object[]{buffer});
               } catch (NullPointerException e) {
                  continue; // a field of another type must be set first
               }
               Packet back = state.createPacket(new Object[]{bound, id});
               back.read(new Object[]{buffer});
               // A read must use up exactly the bytes its write produced, so a length mismatch
               // fails here with the packet's class name.
               assertEquals(0, buffer.readableBytes(), packet.getClass().getName());
               for (java.lang.reflect.Field f : fields) {
                  // Fields that differ are collected as Class.field entries, each followed by a
                  // space, and the whole list is compared at the end against the known set.
                  if (!java.util.Objects.equals(f.get(packet), f.get(back))) {
                     unequal.append(packet.getClass().getSimpleName()).append('.').append(f.getName()).append(' ');
                  }
               }
            }
         }
      }
      // by their own comments: move packets send only the parts their kind carries, the objective's
      // description and kind go only with modes 0 and 2, and TypedFlag's active flag is never sent
      assertEquals("MovePacketBase.posX MovePacketBase.posY MovePacketBase.posZ MovePacketBase.pitch MovePacketBase.yaw "
         + "MovePacketBase.positionSet MovePacketBase.rotationSet RotMove.posX RotMove.posY RotMove.posZ RotMove.positionSet "
         + "PosMove.pitch PosMove.yaw PosMove.rotationSet NamedKeyPacket.description NamedKeyPacket.kind TypedFlag.active ", unequal.toString());
   }

   @Test
   void unknownIdClosesTheConnection() {
      play();
      ByteBuf frame = Unpooled.buffer();
      // Sent straight into the client's channel, this frame carries id 99, which no packet has;
      // the client closes with a reason naming that id.
      frame.writeByte(2).writeByte(99).writeByte(0);
      ((EmbeddedChannel)client.getChannel()).writeInbound(frame);
      assertFalse(client.isOpen());
      assertTrue(client.getCloseReason().contains("Bad packet id 99"), client.getCloseReason());
   }

}
