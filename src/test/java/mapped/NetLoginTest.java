/*
 * Runs the login handshake between two embedded dispatchers, and also through a full game
 * connecting to its in-process server. In the main path, the client handler starts login and
 * NetPacketsTest.pump moves packets both ways. Afterwards both ends sit in PLAY with the same
 * secret key, the encryption and compression handlers are in place, and chat passes through them.
 * Other tests check WrappedKeyPacket against the right and wrong private keys, and that a wrong
 * verify token closes the server end.
 */
package mapped;

import static org.junit.jupiter.api.Assertions.*;

import java.security.KeyPair;
import javax.crypto.SecretKey;
import org.junit.jupiter.api.Test;

class NetLoginTest {
   EventDispatcher client = NetworkInitializer.embedded(ItemStack3.Bound.CLIENTBOUND);
   EventDispatcher server = NetworkInitializer.embedded(ItemStack3.Bound.SERVERBOUND);
   /**
    * This handler runs with null in place of both the game and the third argument.
    */
   ConnectionManager clientHandler = new ConnectionManager(null, client, null);

   @Test
   void loginSwapsTheSecretAndSwitchesTheCipherOn() {
      // The server starts with a ContainerClickHandler listener, and after the exchange its
      // listener is a ContainerMenu, which the test reads back.
      server.register(new Object[]{new ContainerClickHandler(new Scheduler2(), server)});
      clientHandler.startLogin("localhost", 25565);
      NetPacketsTest.pump(client, server);

      ContainerMenu serverHandler = (ContainerMenu)server.getListener();
      assertEquals(ItemStack3.PLAY, client.getState());
      assertEquals(ItemStack3.PLAY, server.getState());
      SecretKey secret = clientHandler.getSecret();
      assertNotNull(secret);
      // Both ends must hold the same shared secret, byte for byte.
      assertArrayEquals(secret.getEncoded(), serverHandler.getSecret().getEncoded());
      assertNotNull(client.getChannel().pipeline().get("decrypt"));
      assertNotNull(server.getChannel().pipeline().get("encrypt"));
      assertNotNull(client.getChannel().pipeline().get("decompress"));
      assertEquals("Player", clientHandler.getProfile().getName());

      // play packets now go through cipher and compression both ways
      clientHandler.sendChat("after login");
      NetPacketsTest.pump(client, server);
      // The sent line comes back as the first shown entry, prefixed with the profile name.
      assertEquals("<Player> after login", clientHandler.shown.get(0));
   }

   @Test
   void gameConnectsToItsInVmServerAndChatsThroughIt() throws Exception {
      java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
      Minecraft game = new Minecraft(Main.buildConfig(new String[0]), new java.io.PrintStream(out, true));
      game.init();
      game.handleChatLine("/connect");
      assertTrue(game.connection.isPlaying());
      game.handleChatLine("over the wire");
      // Polls for up to five seconds, ticking the game between sleeps, because the echo has to
      // come back through the server.
      long end = System.currentTimeMillis() + 5000L;
      while (!out.toString().contains("<Player> over the wire") && System.currentTimeMillis() < end) {
         Thread.sleep(10L);
         game.runTick();
      }
      // The connect message and the echoed chat must appear as consecutive lines.
      assertTrue(out.toString().contains("Connected as Player\n<Player> over the wire"), out.toString());
   }

   @Test
   void wrappedKeyOpensOnlyWithThePrivateKey() {
      KeyPair pair = ContainerMenu.getKeyPair();
      SecretKey secret = CryptoUtil.createSecretKey();
      byte[] token = {1, 2, 3, 4};
      // Wraps the secret and the token with the pair's public key, so the matching private key can
      // open both.
      WrappedKeyPacket packet = new WrappedKeyPacket(secret, pair.getPublic(), token);
      assertArrayEquals(secret.getEncoded(), packet.unwrapKey(new Object[]{pair.getPrivate()}).getEncoded());
      assertArrayEquals(token, packet.getVerifyToken(new Object[]{pair.getPrivate()}));
      KeyPair other = CryptoUtil.generateKeyPair();
      // Unwrapping with another pair's private key fails with IllegalStateException.
      assertThrows(IllegalStateException.class, () -> packet.unwrapKey(new Object[]{other.getPrivate()}));
   }

   @Test
   void wrongVerifyTokenEndsTheLogin() {
      server.fire(new Object[]{ItemStack3.LOGIN});
      ContainerMenu serverHandler = new ContainerMenu(new Scheduler2(), server);
      server.register(new Object[]{serverHandler});
      client.fire(new Object[]{ItemStack3.LOGIN});
      ((io.netty.channel.embedded.EmbeddedChannel)server.getChannel()).readOutbound();
      // The packet carries a fixed token of the client's own rather than one read from the server.
      client.dispatch(new Object[]{new WrappedKeyPacket(CryptoUtil.createSecretKey(), ContainerMenu.getKeyPair().getPublic(), new byte[]{9, 9, 9, 9})});
      NetPacketsTest.pump(client, server);
      assertFalse(server.isOpen());
      // The server end closes with the reason "Invalid nonce!" and keeps no secret.
      assertEquals("Invalid nonce!", server.getCloseReason());
      assertNull(serverHandler.getSecret());
   }
}
