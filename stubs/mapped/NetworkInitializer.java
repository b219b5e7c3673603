// Stand-in for the game engine's connection maker: builds a connection on an in-memory Netty channel (embedded, or Netty's in-VM local transport); nothing leaves the process.
package mapped;

import io.netty.bootstrap.Bootstrap;
import io.netty.bootstrap.ServerBootstrap;
import io.netty.channel.Channel;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.embedded.EmbeddedChannel;
import io.netty.channel.local.LocalAddress;
import io.netty.channel.local.LocalChannel;
import io.netty.channel.local.LocalServerChannel;

import io.netty.channel.DefaultEventLoopGroup;
import io.netty.util.concurrent.DefaultThreadFactory;

import java.util.function.Consumer;

public class NetworkInitializer {
   private final EventDispatcher connection;

   public NetworkInitializer(EventDispatcher connection) {
      this.connection = connection;
   }

   public EventDispatcher getConnection() {
      return this.connection;
   }

   /** An end of a connection on an EmbeddedChannel: bytes go out through readOutbound and in through writeInbound. */
   public static EventDispatcher embedded(ItemStack3.Bound receiving) {
      EventDispatcher connection = new EventDispatcher(receiving);
      new EmbeddedChannel(new NetworkInitializer$1(new NetworkInitializer(connection), null, null));
      return connection;
   }

   /** The client's end of a connection to an in-VM server at the given local address. */
   public static EventDispatcher connectLocal(LocalAddress address, EventLoopGroup group, ServerContext context, PacketCodec server) {
      EventDispatcher connection = new EventDispatcher(ItemStack3.Bound.CLIENTBOUND);
      new Bootstrap().group(group).channel(LocalChannel.class)
         .handler(new NetworkInitializer$1(new NetworkInitializer(connection), context, server))
         .connect(address).syncUninterruptibly();
      return connection;
   }

   /** An in-VM server: each accepted channel gets a server-side connection, handed to accepted. */
   public static Channel listenLocal(LocalAddress address, EventLoopGroup group, Consumer<EventDispatcher> accepted) {
      return new ServerBootstrap().group(group).channel(LocalServerChannel.class)
         .childHandler(new ChannelInitializer<LocalChannel>() {
            @Override
            protected void initChannel(LocalChannel channel) {
               EventDispatcher connection = new EventDispatcher(ItemStack3.Bound.SERVERBOUND);
               channel.pipeline().addLast(new NetworkInitializer$1(new NetworkInitializer(connection), null, null));
               accepted.accept(connection);
            }
         })
         .bind(address).syncUninterruptibly().channel();
   }

   /** The multiplayer screen's ping of a saved server: an in-VM server answers the status request (at most 10 s). */
   public static ConnectionManager pingIntegrated(PacketCodec entry) {
      String[] hostPort = entry.address.split(":");
      int port;
      try {
         // The game's pinger falls back to 25565 for an unreadable port; this stub gives up with
         // an empty manager instead.
         port = hostPort.length > 1 ? Integer.parseInt(hostPort[1]) : 25565;
      } catch (NumberFormatException e) {
         return new ConnectionManager(null, null, null); // an address whose port can't be read reaches no server: no status
      }
      EventLoopGroup group = new DefaultEventLoopGroup(2, new DefaultThreadFactory("Server Pinger", true));
      LocalAddress address = new LocalAddress("status-" + System.nanoTime());
      Scheduler2 server = new Scheduler2();
      listenLocal(address, group, connection -> connection.register(new Object[]{new ContainerClickHandler(server, connection)}));
      EventDispatcher connection = connectLocal(address, group, ServerContext.CURRENT, entry);
      ConnectionManager handler = new ConnectionManager(null, connection, null);
      // The game's ping opens a TCP connection to this host; here the host and port only go into
      // the request.
      handler.startStatus(hostPort[0], port);
      await(() -> connection.getCloseReason() != null);
      group.shutdownGracefully();
      return handler;
   }

   /** The game's "/connect": an in-VM server on Netty's local transport, and the game's logged-in connection to it. */
   public static ConnectionManager openIntegrated(Minecraft game) {
      return openIntegrated(game, null, 0);
   }

   /** The same under a server address (host and port; null host: the local address). The game first leaves the server it is on. */
   public static ConnectionManager openIntegrated(Minecraft game, String host, int port) {
      if (game.connection != null) {
         ConnectionManager.getEventDispatcher(game.connection).close("Quitting");
      }
      EventLoopGroup group = new DefaultEventLoopGroup(2, new DefaultThreadFactory("Netty Local IO", true));
      LocalAddress address = new LocalAddress("integrated-" + System.nanoTime());
      Scheduler2 server = new Scheduler2();
      server.owner = game.getSession().getUsername();
      java.io.File settings = new java.io.File(game.gameDirectory, "server.properties");
      if (settings.isFile()) {
         java.util.Properties properties = new java.util.Properties();
         try (java.io.Reader in = new java.io.FileReader(settings)) {
            properties.load(in);
         } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
         }
         server.compressionThreshold = Integer.parseInt(properties.getProperty("network-compression-threshold", "256"));
         server.resourcePack = properties.getProperty("resource-pack");
         server.resourcePackHash = properties.getProperty("resource-pack-sha1", "");
      }
      server.bannedHosts = new ServerHostStore(new java.io.File(game.gameDirectory, "banned-ips.json"));
      try {
         server.bannedHosts.load();
      } catch (java.io.IOException e) {
         throw new java.io.UncheckedIOException(e);
      }
      listenLocal(address, group, connection -> connection.register(new Object[]{new ContainerClickHandler(server, connection)}));
      game.currentServer = new PacketCodec("Integrated server", host == null ? address.id() : host + ":" + port);
      ConnectionManager handler = new ConnectionManager(game, connectLocal(address, group, ServerContext.CURRENT, game.currentServer), game);
      handler.startLogin(host == null ? address.id() : host, port);
      // like the connecting screen: the game waits until the login is over
      await(() -> handler.isPlaying() || ConnectionManager.getEventDispatcher(handler).getCloseReason() != null);
      return handler;
   }

   /** Waits, as the game's connecting screens do, until done or for at most 10 s. */
   private static void await(java.util.function.BooleanSupplier done) {
      for (long end = System.currentTimeMillis() + 10000L; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
         try {
            Thread.sleep(2L);
         } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return;
         }
      }
   }
}
