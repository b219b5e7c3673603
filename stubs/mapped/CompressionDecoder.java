// Stand-in for the game engine's compression decoder, the inverse of CompressionEncoder: var-int data length (0 = raw), then the inflated bytes.
package mapped;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.ByteToMessageDecoder;
import io.netty.handler.codec.DecoderException;

import java.util.List;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

/**
 * Inflates each framed packet: a leading var-int length of 0 passes the remaining bytes on raw;
 * otherwise the length must lie between the threshold and 2097152, and the rest inflates into that
 * many bytes.
 */
public class CompressionDecoder extends ByteToMessageDecoder {
   private final Inflater inflater = new Inflater();
   private int threshold;

   public CompressionDecoder(int threshold) {
      this.threshold = threshold;
   }

   public void setThreshold(Object... args) {
      this.threshold = (Integer)args[0];
   }

   @Override
   protected void decode(ChannelHandlerContext ctx, ByteBuf in, List<Object> out) throws Exception {
      if (in.readableBytes() == 0) {
         return;
      }
      PacketBuffer buffer = new PacketBuffer(in);
      int length = buffer.readVarInt(new Object[0]);
      if (length == 0) {
         out.add(in.readBytes(in.readableBytes()));
         return;
      }
      if (length < this.threshold) {
         throw new DecoderException("Badly compressed packet - size of " + length + " is below server threshold of " + this.threshold);
      }
      if (length > 2097152) {
         throw new DecoderException("Badly compressed packet - size of " + length + " is larger than protocol maximum of 2097152");
      }
      byte[] compressed = new byte[in.readableBytes()];
      in.readBytes(compressed);
      this.inflater.setInput(compressed);
      byte[] data = new byte[length];
      try {
         this.inflater.inflate(data);
      } catch (DataFormatException e) {
         throw new DecoderException(e);
      } finally {
         this.inflater.reset();
      }
      out.add(Unpooled.wrappedBuffer(data));
   }
}
