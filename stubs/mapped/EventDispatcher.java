// Stand-in for the game engine's network connection: the last handler of a Netty pipeline; holds the state and the listener, hands each packet in to the listener, sends packets out, switches on cipher and compression.
package mapped;

import io.netty.channel.Channel;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.util.AttributeKey;

import java.util.ArrayDeque;
import java.util.Queue;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;

public class EventDispatcher extends SimpleChannelInboundHandler<Packet> {
   /** The connection state, read by the packet codecs at each packet. */
   public static final AttributeKey<ItemStack3> STATE = AttributeKey.valueOf("protocol");
   private final ItemStack3.Bound receiving;
   private final Queue<Runnable> pending = new ArrayDeque<>();
   private volatile Channel channel;
   private volatile BaseListener listener;
   private volatile String closeReason;

   /** receiving: the direction of the packets this end reads (CLIENTBOUND for the client's end). */
   public EventDispatcher(ItemStack3.Bound receiving) {
      this.receiving = receiving;
   }

   public ItemStack3.Bound getReceiving() {
      return this.receiving;
   }

   @Override
   public void channelActive(ChannelHandlerContext ctx) throws Exception {
      super.channelActive(ctx);
      synchronized (this.pending) {
         this.channel = ctx.channel();
         if (this.channel.attr(STATE).get() == null) {
            this.channel.attr(STATE).set(ItemStack3.HANDSHAKING);
         }
         Runnable task;
         while ((task = this.pending.poll()) != null) {
            task.run();
         }
      }
   }

   /** The connection ended: closed with its reason, which its listener is told. */
   @Override
   public void channelInactive(ChannelHandlerContext ctx) {
      this.close(this.closeReason == null ? "End of stream" : this.closeReason);
      if (this.listener != null) {
         // The listener hears of the disconnect at once on the channel's thread, while the engine
         // tells it later from its own tick.
         this.listener.onEvent(new Object[]{new Component(this.closeReason)});
      }
   }

   @Override
   protected void channelRead0(ChannelHandlerContext ctx, Packet packet) {
      BaseListener target = this.listener;
      if (target != null && this.channel.isOpen()) {
         try {
            packet.handle(new Object[]{target});
         } catch (Deferral deferred) {
            // handling goes on on the game thread
         }
      }
   }

   @Override
   public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) {
      // Every error closes with its text here, while the engine gives timeouts their own reason.
      this.close("Internal Exception: " + cause);
   }

   /** Runs on the channel's event loop in call order, or once the channel is active. */
   private void inOrder(Runnable task) {
      synchronized (this.pending) {
         if (this.channel == null) {
            this.pending.add(task);
         } else if (this.channel.eventLoop().inEventLoop()) {
            task.run();
         } else {
            this.channel.eventLoop().execute(task);
         }
      }
   }

   /** dispatch(packet[, state]): sends a packet, then switches to the state in the same step, before any answer is read. */
   public void dispatch(Object[] args) {
      Packet packet = (Packet)args[0];
      this.inOrder(() -> {
         this.channel.writeAndFlush(packet).addListener(f -> {
            if (!f.isSuccess()) {
               this.exceptionCaught(null, f.cause());
            }
         });
         if (args.length > 1) {
            this.channel.attr(STATE).set((ItemStack3)args[1]);
         }
      });
   }

   /** fire(state): switches the connection state, after the packets sent before. */
   public void fire(Object[] args) {
      ItemStack3 state = (ItemStack3)args[0];
      this.inOrder(() -> this.channel.attr(STATE).set(state));
   }

   /** register(listener): the listener the next packets go to. */
   public void register(Object[] args) {
      this.listener = (BaseListener)args[0];
   }

   public BaseListener getListener() {
      return this.listener;
   }

   public ItemStack3 getState() {
      return this.channel == null ? ItemStack3.HANDSHAKING : this.channel.attr(STATE).get();
   }

   public Channel getChannel() {
      return this.channel;
   }

   /** Switches on AES/CFB8 both ways with the shared secret, after the packets sent before. */
   public void enableEncryption(SecretKey key) {
      this.inOrder(() -> {
         this.channel.pipeline().addBefore("splitter", "decrypt", new CipherDecoder(CryptoUtil.createCipher(new Object[]{Cipher.DECRYPT_MODE, key})));
         this.channel.pipeline().addBefore("prepender", "encrypt", new CipherEncoder(CryptoUtil.createCipher(new Object[]{Cipher.ENCRYPT_MODE, key})));
      });
   }

   /** Compresses packets of at least threshold bytes from now on (a negative threshold switches it off). */
   public void setCompressionThreshold(int threshold) {
      this.inOrder(() -> {
         if (threshold < 0) {
            if (this.channel.pipeline().get("decompress") != null) {
               this.channel.pipeline().remove("decompress");
               this.channel.pipeline().remove("compress");
            }
         } else if (this.channel.pipeline().get("decompress") instanceof CompressionDecoder) {
            ((CompressionDecoder)this.channel.pipeline().get("decompress")).setThreshold(threshold);
            ((CompressionEncoder)this.channel.pipeline().get("compress")).setThreshold(threshold);
         } else {
            this.channel.pipeline().addAfter("splitter", "decompress", new CompressionDecoder(threshold));
            this.channel.pipeline().addBefore("encoder", "compress", new CompressionEncoder(threshold));
         }
      });
   }

   public boolean isOpen() {
      return this.channel != null && this.channel.isOpen();
   }

   public String getCloseReason() {
      return this.closeReason;
   }

   public void close(String reason) {
      if (this.closeReason == null) {
         this.closeReason = reason;
      }
      if (this.channel != null && this.channel.isOpen()) {
         this.channel.close();
      }
   }
}
