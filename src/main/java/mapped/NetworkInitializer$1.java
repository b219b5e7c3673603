/*
 * Sets up each new Netty channel by trying to enable TCP_NODELAY and then appending one
 * PacketHandler built from this initializer.
 */
package mapped;

import io.netty.channel.Channel;
import io.netty.channel.ChannelException;
import io.netty.channel.ChannelHandler;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelOption;

class NetworkInitializer$1 extends ChannelInitializer {
   final ServerContext serverContext;
   final PacketCodec packetCodec;
   final NetworkInitializer networkInitializer;

   NetworkInitializer$1(NetworkInitializer networkInitializer, ServerContext serverContext, PacketCodec packetCodec) {
      this.networkInitializer = networkInitializer;
      this.serverContext = serverContext;
      this.packetCodec = packetCodec;
   }

   @Override
   protected void initChannel(Channel channel) throws Exception {
      try {
         // TCP_NODELAY turns off Nagle's algorithm so small packets go out at once. A channel that
         // rejects the option throws ChannelException, which is ignored so that setup continues.
         channel.config().setOption(ChannelOption.TCP_NODELAY, true);
      } catch (ChannelException ignored) {
      }

      // The handler receives this object, which gives it the server context, the codec and the
      // outer initializer.
      channel.pipeline().addLast(new ChannelHandler[]{new PacketHandler(this)});
   }
}
