/*
 * Exercises the connection's byte pipeline in three settings: encryption, compression and framing
 * between two embedded dispatchers; the cipher handlers on their own; and compression on a real
 * connection to the game's in-process server. play() registers the client handler and puts both
 * ends in PLAY. The server then dispatches chat packets, and wire() gathers what the server end
 * wrote. That buffer is written into the client's channel, so chat(i) can read the decoded text
 * back from the handler's log.
 */
package mapped;

import static org.junit.jupiter.api.Assertions.*;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufUtil;
import io.netty.channel.embedded.EmbeddedChannel;
import java.nio.charset.StandardCharsets;
import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import org.junit.jupiter.api.Test;

class NetPipelineTest {
   EventDispatcher client = NetworkInitializer.embedded(ItemStack3.Bound.CLIENTBOUND);
   EventDispatcher server = NetworkInitializer.embedded(ItemStack3.Bound.SERVERBOUND);
   ConnectionManager handler = new ConnectionManager(null, client, null);

   void play() {
      client.register(new Object[]{handler});
      client.fire(new Object[]{ItemStack3.PLAY});
      server.fire(new Object[]{ItemStack3.PLAY});
   }

   /** The bytes the server end sent, all in one buffer. */
   ByteBuf wire() {
      ByteBuf all = io.netty.buffer.Unpooled.buffer();
      // Drains every outbound buffer from the server channel into one buffer, releasing each one
      // after copying it.
      for (ByteBuf b; (b = ((EmbeddedChannel)server.getChannel()).readOutbound()) != null; b.release()) {
         all.writeBytes(b);
      }
      return all;
   }

   String chat(int i) {
      // Each log entry holds the handled packet at index 1, and the chat line is that packet's
      // component text.
      return (String)((ByteHandle)handler.log.get(i)[1]).getComponent(new Object[0]).getText();
   }

   @Test
   void encryptedAndCompressedPacketsComeBackTheSame() {
      play();
      SecretKey key = CryptoUtil.createSecretKey();
      for (EventDispatcher end : new EventDispatcher[]{client, server}) {
         // Both ends use the same key and threshold, so one end can undo what the other encrypts
         // and compresses.
         end.enableEncryption(key);
         end.setCompressionThreshold(64);
      }
      // 1000 characters, well above the 64-byte threshold, while "short" stays below it.
      String longText = "word ".repeat(200);
      server.dispatch(new Object[]{new ByteHandle(new Component("short"))});
      server.dispatch(new Object[]{new ByteHandle(new Component(longText))});
      ByteBuf wire = wire();
      // ISO-8859-1 maps each byte to one character, so a plain-text search on the wire is exact
      // byte for byte.
      String seen = wire.toString(StandardCharsets.ISO_8859_1);
      assertFalse(seen.contains("short") || seen.contains("word word"), "plain text on the wire");
      // Compression must bring the long packet below 500 bytes, half the length of its text.
      assertTrue(wire.readableBytes() < longText.length() / 2, "long packet was not compressed: " + wire.readableBytes());
      ((EmbeddedChannel)client.getChannel()).writeInbound(wire);
      // A decoding failure would close the client, so its close reason is shown in the failure
      // message.
      assertTrue(client.isOpen(), String.valueOf(client.getCloseReason()));
      assertEquals("short", chat(0));
      assertEquals(longText, chat(1));
   }

   @Test
   void compressionPrefixesZeroBelowTheThreshold() {
      play();
      // Only the server compresses here, with no encryption, so the frame bytes can be read
      // directly.
      server.setCompressionThreshold(256);
      server.dispatch(new Object[]{new ByteHandle(new Component("tiny"))});
      ByteBuf wire = wire();
      // A frame this small has a one-byte length prefix, which must equal the number of bytes that
      // follow.
      int frameLength = wire.readByte();
      assertEquals(frameLength, wire.readableBytes());
      assertEquals(0, wire.readByte(), "data length 0 marks an uncompressed packet");
      // Below the threshold the packet body is sent as is, so the text can be read.
      assertTrue(wire.toString(StandardCharsets.UTF_8).contains("tiny"));
   }

   @Test
   void cipherHandlerStreamsLikeOneCipher() throws Exception {
      SecretKey key = CryptoUtil.createSecretKey();
      byte[] text = "first part|second part".getBytes(StandardCharsets.UTF_8);
      Cipher whole = CryptoUtil.createCipher(new Object[]{Cipher.ENCRYPT_MODE, key});
      // The reference result is a single cipher fed the whole text in one update.
      byte[] expected = whole.update(text);
      EmbeddedChannel channel = new EmbeddedChannel(new CipherEncoder(CryptoUtil.createCipher(new Object[]{Cipher.ENCRYPT_MODE, key})));
      // The input is split after 10 bytes, yet the output must match the single pass, so the
      // encoder's cipher keeps its state across writes.
      channel.writeOutbound(io.netty.buffer.Unpooled.wrappedBuffer(text, 0, 10));
      channel.writeOutbound(io.netty.buffer.Unpooled.wrappedBuffer(text, 10, text.length - 10));
      ByteBuf out = io.netty.buffer.Unpooled.buffer();
      for (ByteBuf b; (b = channel.readOutbound()) != null; ) {
         out.writeBytes(b);
      }
      assertArrayEquals(expected, ByteBufUtil.getBytes(out));
      EmbeddedChannel back = new EmbeddedChannel(new CipherDecoder(CryptoUtil.createCipher(new Object[]{Cipher.DECRYPT_MODE, key})));
      // A fresh decrypt cipher fed the joined output must give back the original bytes.
      back.writeInbound(out);
      assertArrayEquals(text, ByteBufUtil.getBytes((ByteBuf)back.readInbound()));
   }

   @Test
   void longChatIsCompressedAtTheServersThreshold(@org.junit.jupiter.api.io.TempDir java.nio.file.Path dir) throws Exception {
      // The game reads its server's compression threshold from server.properties in the given game
      // directory.
      java.nio.file.Files.writeString(dir.resolve("server.properties"), "network-compression-threshold=64\n");
      java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
      Minecraft game = new Minecraft(Main.buildConfig(new String[]{"--gameDir", dir.toString()}), new java.io.PrintStream(out, true));
      game.init();
      game.handleChatLine("/connect");
      // A concurrent list, because the probe may add to it from the connection's network thread
      // while the test thread reads it.
      java.util.List<Integer> dataLengths = new java.util.concurrent.CopyOnWriteArrayList<>();
      // The probe sits just before decompress on the game's client channel, passing each frame on
      // after noting its first byte.
      ConnectionManager.getEventDispatcher(game.connection).getChannel().pipeline().addBefore("decompress", "probe", new io.netty.channel.ChannelInboundHandlerAdapter() {
         @Override
         public void channelRead(io.netty.channel.ChannelHandlerContext ctx, Object msg) {
            // In these frames the data length comes first, and its first byte is zero exactly when
            // the length is 0, which marks an uncompressed packet.
            dataLengths.add((int)((ByteBuf)msg).getUnsignedByte(((ByteBuf)msg).readerIndex()));
            ctx.fireChannelRead(msg);
         }
      });
      // 96 characters, above the threshold of 64.
      String line = "compress me ".repeat(8);
      game.handleChatLine(line);
      // Polls for up to five seconds, running a game tick after each 10 ms sleep, until the echo
      // is printed.
      for (long end = System.currentTimeMillis() + 5000L; !out.toString().contains(line) && System.currentTimeMillis() < end; game.runTick()) {
         Thread.sleep(10L);
      }
      assertTrue(out.toString().contains("<Player> " + line), out.toString());
      // At least one inbound frame must carry a nonzero data length, meaning it arrived
      // compressed.
      assertTrue(dataLengths.stream().anyMatch(length -> length != 0), "the echo came deflated");
   }
}
