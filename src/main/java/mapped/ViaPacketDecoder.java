/*
 * Netty decoder that runs each incoming buffer through a ViaVersion connection before passing it
 * on. Packets the connection rejects abort decoding with a CancelDecoderException. Packets that
 * need no change pass through, and the rest are copied and transformed. Cancellations are hidden
 * in exceptionCaught, and other failures are printed only in some cases.
 */
package mapped;

import com.viaversion.viaversion.api.Via;
import com.viaversion.viaversion.api.connection.UserConnection;
import com.viaversion.viaversion.api.protocol.packet.State;
import com.viaversion.viaversion.exception.CancelCodecException;
import com.viaversion.viaversion.exception.CancelDecoderException;
import com.viaversion.viaversion.exception.InformativeException;
import com.viaversion.viaversion.util.PipelineUtil;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandler;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.MessageToMessageDecoder;

import java.util.List;

@ChannelHandler.Sharable
public class ViaPacketDecoder extends MessageToMessageDecoder {
   private final UserConnection connection;

   public ViaPacketDecoder(UserConnection connection) {
      this.connection = connection;
   }

   protected void decode(ChannelHandlerContext context, Object message, List out) throws Exception {
      ByteBuf buf = (ByteBuf)message;
      this.decodeWithConnection(new Object[]{context, buf, out});
   }

   protected void decodeWithConnection(Object[] args) throws Exception {
      ChannelHandlerContext context = (ChannelHandlerContext) args[0];
      ByteBuf buf = (ByteBuf) args[1];
      List out = (List) args[2];
      PacketHooks.onDecode();
      if (!this.connection.checkIncomingPacket()) {
         throw CancelDecoderException.generate(null);
      } else if (!this.connection.shouldTransformPacket()) {
         // MessageToMessageDecoder releases the input after decode returns, so this retain keeps
         // the buffer alive for the next handler.
         out.add(buf.retain());
      } else {
         // The transform rewrites this copy rather than the input buffer.
         ByteBuf transformed = context.alloc().buffer().writeBytes(buf);

         try {
            this.connection.transformIncoming(transformed, CancelDecoderException::generate);
            out.add(transformed.retain());
         } finally {
            // The retain above and this release cancel out, leaving the copy's one reference with
            // the downstream handler. If the transform throws, this release frees the copy
            // instead.
            transformed.release();
         }

         // Runs only after a successful transform, since an exception skips it.
         Entity.setToggled(!Entity.isToggled());
      }
   }

   public void exceptionCaught(ChannelHandlerContext context, Throwable cause) throws Exception {
      // Cancellations are dropped silently, and no exception is passed further down the pipeline
      // from here.
      if (!PipelineUtil.containsCause(cause, CancelCodecException.class)) {
         if (PipelineUtil.containsCause(cause, InformativeException.class) && this.connection.getProtocolInfo().getState() != State.HANDSHAKE
            || Via.getManager().debugHandler().enabled()) {
            cause.printStackTrace();
         }
      }
   }

   private static Exception identityException(Exception e) {
      return e;
   }
}
