// Stand-in for the game engine's connection pipeline: frame splitter and prepender (var-int length), packet decoder and encoder (var-int id by state), then the connection.
package mapped;

import io.netty.buffer.ByteBuf;
import io.netty.channel.Channel;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInitializer;
import io.netty.handler.codec.ByteToMessageDecoder;
import io.netty.handler.codec.CorruptedFrameException;
import io.netty.handler.codec.DecoderException;
import io.netty.handler.codec.EncoderException;
import io.netty.handler.codec.MessageToByteEncoder;

import java.io.IOException;
import java.util.List;

public class PacketHandler extends ChannelInitializer<Channel> {
   private final EventDispatcher connection;

   public PacketHandler(NetworkInitializer$1 init) {
      this.connection = init.networkInitializer.getConnection();
   }

   @Override
   protected void initChannel(Channel channel) {
      ItemStack3.Bound in = this.connection.getReceiving();
      // Unlike the engine, whose pipeline starts with a 30-second read timeout handler ahead of
      // the splitter and turns on TCP no-delay, this stub adds no timeout stage and sets no
      // channel option, so a silent peer is not timed out by this pipeline.
      channel.pipeline()
         .addLast("splitter", new Splitter())
         .addLast("decoder", new Decoder(in))
         .addLast("prepender", new Prepender())
         .addLast("encoder", new Encoder(in.opposite()))
         .addLast("packet_handler", this.connection);
      if (in == ItemStack3.Bound.CLIENTBOUND) {
         LoggerHolder.inject(channel.pipeline()); // the protocol bridge, when another version is the target
      }
   }

   /** Cuts the stream into frames, each led by its length as a var-int (at most 3 bytes). */
   public static class Splitter extends ByteToMessageDecoder {
      @Override
      protected void decode(ChannelHandlerContext ctx, ByteBuf in, List<Object> out) {
         in.markReaderIndex();
         byte[] head = new byte[3];
         for (int i = 0; i < head.length; i++) {
            if (!in.isReadable()) {
               in.resetReaderIndex();
               return;
            }
            head[i] = in.readByte();
            if (head[i] >= 0) {
               PacketBuffer lengthBuffer = new PacketBuffer(io.netty.buffer.Unpooled.wrappedBuffer(head));
               int length = lengthBuffer.readVarInt(new Object[0]);
               if (in.readableBytes() < length) {
                  in.resetReaderIndex();
                  return;
               }
               out.add(in.readBytes(length));
               return;
            }
         }
         throw new CorruptedFrameException("length wider than 21-bit");
      }
   }

   /** Leads each frame with its length as a var-int. */
   public static class Prepender extends MessageToByteEncoder<ByteBuf> {
      @Override
      protected void encode(ChannelHandlerContext ctx, ByteBuf msg, ByteBuf out) {
         int length = msg.readableBytes();
         if (PacketBuffer.getVarIntSize(length) > 3) {
            throw new IllegalArgumentException("unable to fit " + length + " into 3 bytes");
         }
         new PacketBuffer(out).writeVarInt(new Object[]{length});
         out.writeBytes(msg, msg.readerIndex(), length);
      }
   }

   /** Reads the packet id, builds that packet of the current state and lets it read its fields. */
   public static class Decoder extends ByteToMessageDecoder {
      private final ItemStack3.Bound bound;

      public Decoder(ItemStack3.Bound bound) {
         this.bound = bound;
      }

      @Override
      protected void decode(ChannelHandlerContext ctx, ByteBuf in, List<Object> out) throws IOException {
         if (in.readableBytes() == 0) {
            return;
         }
         PacketBuffer buffer = new PacketBuffer(in);
         int id = buffer.readVarInt(new Object[0]);
         ItemStack3 state = ctx.channel().attr(EventDispatcher.STATE).get();
         Packet packet = state.createPacket(new Object[]{this.bound, id});
         if (packet == null) {
            throw new IOException("Bad packet id " + id + " in state " + state);
         }
         packet.read(new Object[]{buffer});
         if (buffer.readableBytes() > 0) {
            throw new DecoderException("Packet " + state + "/" + id + " (" + packet.getClass().getSimpleName() + ") was larger than I expected, found "
               + buffer.readableBytes() + " bytes extra whilst reading packet " + id);
         }
         out.add(packet);
      }
   }

   /** Writes the packet id of the current state, then the packet's fields. */
   public static class Encoder extends MessageToByteEncoder<Packet> {
      private final ItemStack3.Bound bound;

      public Encoder(ItemStack3.Bound bound) {
         this.bound = bound;
      }

      @Override
      protected void encode(ChannelHandlerContext ctx, Packet packet, ByteBuf out) throws Exception {
         ItemStack3 state = ctx.channel().attr(EventDispatcher.STATE).get();
         Integer id = state.getPacketId(new Object[]{this.bound, packet});
         if (id == null) {
            throw new EncoderException("Can't serialize unregistered packet " + packet.getClass().getSimpleName() + " in state " + state);
         }
         PacketBuffer buffer = new PacketBuffer(out);
         buffer.writeVarInt(new Object[]{id});
         packet.write(new Object[]{buffer});
      }
   }
}
