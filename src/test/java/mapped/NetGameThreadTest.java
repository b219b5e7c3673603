/*
 * Checks that a packet arriving on a network thread is handled on the game thread at its next
 * tick. Two embedded dispatchers act as the client and server ends. The server encodes a chat
 * packet, its outbound bytes are written into the client's channel on a separate thread, and the
 * handler's log stays empty until game.runTick(). The second test calls TaskDeferrer.runOrDefer
 * directly: on the game thread it runs at once, and on another thread it throws Deferral.SIGNAL.
 */
package mapped;

import static org.junit.jupiter.api.Assertions.*;

import io.netty.channel.embedded.EmbeddedChannel;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.jupiter.api.Test;

class NetGameThreadTest {
   @org.junit.jupiter.api.BeforeAll
   static void start() {
      ConfigManager.getInstance(); // the client root starts the protocol bridge a connection goes through
   }

   ByteArrayOutputStream out = new ByteArrayOutputStream();
   /**
    * Game output goes into out, so tests can look for the printed chat text.
    */
   Minecraft game = new Minecraft(Main.buildConfig(new String[0]), new PrintStream(out, true));
   EventDispatcher client = NetworkInitializer.embedded(ItemStack3.Bound.CLIENTBOUND);
   EventDispatcher server = NetworkInitializer.embedded(ItemStack3.Bound.SERVERBOUND);
   /**
    * The game is passed as both the first and third argument, and the client dispatcher is the end
    * this handler listens on.
    */
   ConnectionManager handler = new ConnectionManager(game, client, game);

   /** Sends a chat packet from the server and lets the client's end read it on a network thread. */
   void receiveOnNetworkThread(String text) throws InterruptedException {
      // Both ends must be in PLAY before the chat packet is dispatched, so the packet is encoded
      // and decoded as a play packet.
      client.register(new Object[]{handler});
      client.fire(new Object[]{ItemStack3.PLAY});
      server.fire(new Object[]{ItemStack3.PLAY});
      server.dispatch(new Object[]{new ByteHandle(new Component(text))});
      Object bytes = ((EmbeddedChannel)server.getChannel()).readOutbound();
      // Writing the bytes inbound on a separate thread makes the client's read happen off the game
      // thread, and join waits for it to finish.
      Thread network = new Thread(() -> ((EmbeddedChannel)client.getChannel()).writeInbound(bytes), "Netty Client IO");
      network.start();
      network.join();
   }

   @Test
   void packetIsHandledOnTheGameThreadAtItsTick() throws Exception {
      game.init();
      receiveOnNetworkThread("from the server");
      // Once the network thread has finished, nothing has been handled yet, because the packet
      // waits for the game tick.
      assertTrue(handler.log.isEmpty(), "handled off the game thread");
      game.runTick();
      assertEquals(1, handler.log.size());
      assertEquals("handleByteHandle", handler.log.get(0)[0]);
      assertTrue(out.toString().contains("from the server"));
   }

   @Test
   void onTheGameThreadNothingIsDeferred() {
      ByteHandle packet = new ByteHandle(new Component("now"));
      assertTrue(game.isOnGameThread(new Object[0]));
      TaskDeferrer.runOrDefer(new Object[]{packet, handler, game});
      Thread[] other = new Thread[1];
      Deferral[] thrown = new Deferral[1];
      other[0] = new Thread(() -> {
         try {
            TaskDeferrer.runOrDefer(new Object[]{packet, handler, game});
         } catch (Deferral d) {
            thrown[0] = d;
         }
      });
      other[0].start();
      assertDoesNotThrow(() -> other[0].join());
      assertSame(Deferral.SIGNAL, thrown[0]);
   }
}
