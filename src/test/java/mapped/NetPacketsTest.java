package mapped;

import static org.junit.jupiter.api.Assertions.*;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import io.netty.channel.embedded.EmbeddedChannel;
import java.util.List;
import java.util.UUID;
import org.junit.jupiter.api.Test;

class NetPacketsTest {
   /** Moves the bytes each end sent to the other end until both are quiet. */
   static void pump(EventDispatcher a, EventDispatcher b) {
      for (boolean moved = true; moved; ) {
         moved = move(a, b) | move(b, a);
      }
   }

   static boolean move(EventDispatcher from, EventDispatcher to) {
      boolean moved = false;
      for (Object msg; (msg = ((EmbeddedChannel)from.getChannel()).readOutbound()) != null; moved = true) {
         ((EmbeddedChannel)to.getChannel()).writeInbound(msg);
      }
      return moved;
   }

   static Object lastPacket(List<Object[]> log, String method) {
      for (int i = log.size() - 1; i >= 0; i--) {
         if (log.get(i)[0].equals(method)) {
            return log.get(i)[1];
         }
      }
      return fail("no call to " + method + " in " + log.size() + " calls");
   }

   EventDispatcher client = NetworkInitializer.embedded(ItemStack3.Bound.CLIENTBOUND);
   EventDispatcher server = NetworkInitializer.embedded(ItemStack3.Bound.SERVERBOUND);
   ConnectionManager clientHandler = new ConnectionManager(null, client, null);
   ContainerMenu serverHandler;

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
      clientHandler.sendChat("hi all");
      pump(client, server);
      assertEquals("hi all", ((BoundedString)lastPacket(serverHandler.log, "onEntityTeleport")).getText(new Object[0]));
      assertEquals(List.of("<Player> hi all"), clientHandler.shown);
   }

   @Test
   void fieldsComeBackEqual() {
      play();
      ItemStack2 stack = new ItemStack2(ItemType.SWORD, 1, 17);
      stack.tag = new CompoundTag();
      stack.tag.putInt("Level", 3);
      UUID id = UUID.randomUUID();
      server.dispatch(new Object[]{new SlotUpdatePacket(2, 36, stack)});
      client.dispatch(new Object[]{new TaggedValue("en_us", 300, ModeHolder.Mode.HIDDEN, true, -5)});
      client.dispatch(new Object[]{new UuidRef(id)});
      pump(client, server);

      SlotUpdatePacket slot = (SlotUpdatePacket)lastPacket(clientHandler.log, "onExperienceOrb");
      assertEquals(36, slot.getSlot(new Object[0]));
      ItemStack2 item = slot.getItem(new Object[0]);
      assertSame(ItemType.SWORD, item.getItem(new Object[0]));
      assertEquals(17, item.getDamage(new Object[0]));
      assertEquals(3, item.tag.getInt("Level"));

      // write puts index and mode id as shorts; read takes them in the same width
      TaggedValue tagged = (TaggedValue)lastPacket(serverHandler.log, "onEntitySpawn");
      assertEquals("en_us", tagged.getName(new Object[0]));
      assertEquals(ModeHolder.Mode.HIDDEN, tagged.getMode(new Object[0]));
      assertEquals(-5, tagged.getLevel(new Object[0]));
      assertTrue(tagged.isEnabled(new Object[0]));

      PlayerController lookup = new PlayerController();
      Entity entity = new Entity();
      lookup.registerEntity(id, entity);
      assertSame(entity, ((UuidRef)lastPacket(serverHandler.log, "onEntityPassenger")).resolveEntity(new Object[]{lookup}));
   }

   @Test
   void everyListedPacketClassIsBuiltUnderItsId() {
      int count = 0;
      for (ItemStack3 state : ItemStack3.values()) {
         for (ItemStack3.Bound bound : ItemStack3.Bound.values()) {
            List<Class<? extends Packet>> classes = state.getPackets(new Object[]{bound});
            for (int id = 0; id < classes.size(); id++, count++) {
               assertNotNull(classes.get(id), state + " " + bound + " id " + id + " is not in the build");
               Packet packet = state.createPacket(new Object[]{bound, id});
               assertSame(classes.get(id), packet.getClass());
               assertEquals(id, state.getPacketId(new Object[]{bound, packet}));
            }
         }
      }
      assertEquals(75, count);
      assertNull(ItemStack3.PLAY.createPacket(new Object[]{ItemStack3.Bound.CLIENTBOUND, 999}));
      assertSame(ItemStack3.LOGIN, ItemStack3.fromId(new Object[]{2}));
   }

   @Test
   void everyPlayPacketReachesItsListener() {
      play();
      for (ItemStack3.Bound bound : ItemStack3.Bound.values()) {
         List<Object[]> log = bound == ItemStack3.Bound.CLIENTBOUND ? clientHandler.log : serverHandler.log;
         BaseListener listener = bound == ItemStack3.Bound.CLIENTBOUND ? clientHandler : serverHandler;
         for (int id = 0; id < ItemStack3.PLAY.getPackets(new Object[]{bound}).size(); id++) {
            Packet packet = ItemStack3.PLAY.createPacket(new Object[]{bound, id});
            int before = log.size();
            packet.handle(new Object[]{listener});
            assertEquals(before + 1, log.size(), packet.getClass().getName());
            assertSame(packet, log.get(before)[1]);
         }
      }
   }

   @Test
   void packetOfAnotherStateIsRefused() {
      client.register(new Object[]{clientHandler});
      client.dispatch(new Object[]{new BoundedString("too early")});
      assertFalse(client.isOpen());
      assertTrue(client.getCloseReason().contains("unregistered packet BoundedString"), client.getCloseReason());
   }

   @Test
   void unknownIdClosesTheConnection() {
      play();
      ByteBuf frame = Unpooled.buffer();
      frame.writeByte(2).writeByte(99).writeByte(0);
      ((EmbeddedChannel)client.getChannel()).writeInbound(frame);
      assertFalse(client.isOpen());
      assertTrue(client.getCloseReason().contains("Bad packet id 99"), client.getCloseReason());
   }

   @Test
   void bytesLeftOverAreAnError() {
      play();
      ByteBuf frame = Unpooled.buffer();
      // a BoundedString frame with one byte more than the string
      frame.writeByte(4).writeByte(ItemStack3.PLAY.getPacketId(new Object[]{ItemStack3.Bound.SERVERBOUND, new BoundedString("x")}));
      frame.writeByte(1).writeByte('x').writeByte(7);
      ((EmbeddedChannel)server.getChannel()).writeInbound(frame);
      assertTrue(server.getCloseReason().contains("larger than I expected"), server.getCloseReason());
   }

   @Test
   void varIntsAndStringsKeepTheirLimits() {
      PacketBuffer buffer = new PacketBuffer();
      buffer.writeVarInt(new Object[]{300}).writeVarInt(new Object[]{-1}).writeString(new Object[]{"abcdef"});
      assertEquals(2 + 5 + 7, buffer.readableBytes());
      assertEquals(300, buffer.readVarInt(new Object[0]));
      assertEquals(-1, buffer.readVarInt(new Object[0]));
      assertThrows(io.netty.handler.codec.DecoderException.class, () -> buffer.readString(new Object[]{5}));
      PacketBuffer pos = new PacketBuffer();
      pos.writeBlockPos(new Object[]{new BlockPos(-30000000 + 1, 255, 12345)});
      BlockPos back = pos.readBlockPos(new Object[0]);
      assertEquals(-29999999, back.getX());
      assertEquals(255, back.getY());
      assertEquals(12345, back.getZ());
   }
}
