package mapped;

import com.viaversion.viaversion.api.connection.UserConnection;
import com.viaversion.viaversion.exception.CancelCodecException;
import com.viaversion.viaversion.exception.CancelEncoderException;
import com.viaversion.viaversion.util.PipelineUtil;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandler;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.MessageToMessageEncoder;

import java.util.List;

@ChannelHandler.Sharable
public class VersionEncoder extends MessageToMessageEncoder {

   private final UserConnection connection;
   private static String[] cachedTags;

   public VersionEncoder(UserConnection connection) {
      this.connection = connection;
   }

   protected void encodePacket(Object[] args) throws Exception {
      ChannelHandlerContext context = (ChannelHandlerContext) args[0];
      ByteBuf buf = (ByteBuf) args[1];
      List out = (List) args[2];
      getCachedTags();
      if (this.connection.checkOutgoingPacket()) {
         if (!this.connection.shouldTransformPacket()) {
            out.add(buf.retain());
         } else {
            ByteBuf transformed = context.alloc().buffer().writeBytes(buf);
            try {
               this.connection.transformOutgoing(transformed, CancelEncoderException::generate);
               out.add(transformed.retain());
            } finally {
               transformed.release();
            }

            if (Entity.isReady()) {
               setCachedTags(new String[3]);
            }
         }
      } else {
         throw CancelEncoderException.generate(null);
      }
   }

   public void handleException(ChannelHandlerContext context, Throwable cause) throws Exception {
      if (!PipelineUtil.containsCause(cause, CancelCodecException.class)) {
         super.exceptionCaught(context, cause);
      }
   }

   @Override
   protected void encode(ChannelHandlerContext context, Object msg, List out) throws Exception {
      ByteBuf buf = (ByteBuf) msg;
      this.encodePacket(new Object[]{context, buf, out});
   }

   public static void setCachedTags(String[] tags) {
      cachedTags = tags;
   }

   public static String[] getCachedTags() {
      return cachedTags;
   }

   private static Exception unwrapException(Exception exception) {
      return exception;
   }

   static void ensureCachedTags() {
      if (getCachedTags() == null) {
         setCachedTags(new String[1]);
      }
   }
}
