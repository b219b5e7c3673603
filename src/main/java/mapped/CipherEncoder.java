package mapped;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.MessageToByteEncoder;

import javax.crypto.Cipher;
import javax.crypto.ShortBufferException;

/**
 * The raw MessageToByteEncoder type accepts every outbound message, so only ByteBufs may reach
 * this handler.
 */
public class CipherEncoder extends MessageToByteEncoder {
   private final CipherHandler cipherCodec;

   public CipherEncoder(Cipher cipher) {
      this.cipherCodec = new CipherHandler(cipher);
   }

   protected void encodeBuffers(ChannelHandlerContext ctx, ByteBuf in, ByteBuf out) throws ShortBufferException, Exception {
      // Writes the processed bytes of in into out, which Netty then sends on.
      this.cipherCodec.process(in, out);
   }

   @Override
   protected void encode(ChannelHandlerContext ctx, Object msg, ByteBuf out) throws Exception {
      // Any other message type fails here with a ClassCastException.
      ByteBuf in = (ByteBuf)msg;
      this.encodeBuffers(ctx, in, out);
   }
}
