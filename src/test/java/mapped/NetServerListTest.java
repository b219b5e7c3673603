/*
 * Drives a game started on a temporary game folder through chat-style commands, then checks its
 * printed output and state. Each test writes the files the in-process server or the client reads
 * before the game starts: a banned-ip list, server properties that offer a pack, or a saved server
 * list. The two pack tests share one helper. It connects, taps the outbound network pipeline to
 * record status messages, and waits for the offer screen. The other tests cover refusal, the
 * server list, the player list and the upload thread's callback.
 */
package mapped;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class NetServerListTest {
   @TempDir
   Path dir;

   /** The game started in the test's folder, showing into shown. */
   Minecraft game(ByteArrayOutputStream shown) {
      // The gameDir argument points the game at the per-test temporary folder, so files written
      // into dir before this call are what the game reads. The print stream autoflushes, so shown
      // holds the output as it is printed.
      Minecraft game = new Minecraft(Main.buildConfig(new String[]{"--gameDir", dir.toString()}), new PrintStream(shown, true));
      game.init();
      return game;
   }

   @Test
   void serverRefusesAHostOnItsList() throws Exception {
      // Written before the game starts, so the ban applies to the first connect. The entry's
      // reason text reappears at the end of the expected disconnect message.
      Files.writeString(dir.resolve("banned-ips.json"), "[{\"ip\": \"local\", \"reason\": \"spam\"}]");
      ByteArrayOutputStream shown = new ByteArrayOutputStream();
      Minecraft game = game(shown);
      game.handleChatLine("/connect");
      assertFalse(game.connection.isPlaying());
      assertTrue(shown.toString().contains("Disconnected: Your address is banned from this server: spam"), shown.toString());
   }

   /** The game joined to the in-process server, which offers its pack (it names the shears); the statuses the game sends go to sent. */
   Minecraft offered(ByteArrayOutputStream shown, List<Object> sent) throws Exception {
      // The sha1 given here is the hash that the recorded statuses carry, as both pack tests
      // assert.
      Files.writeString(dir.resolve("server.properties"), "resource-pack=http://pack.example/pack.zip\nresource-pack-sha1=0123abcd\n");
      Files.createDirectories(dir.resolve("server-resource-packs"));
      ResourcePacksTest.zipPack(dir.resolve("server-resource-packs/pack.zip").toFile(), Map.of("assets/minecraft/lang/en_us.lang", "item.shears.name=Server Shears\n"));
      Minecraft game = game(shown);
      game.handleChatLine("/connect");
      // Added after connecting with addLast, so outbound writes reach it first. It records each
      // ServerStatusEvent as a "hash status" string and passes every message on through
      // super.write.
      ConnectionManager.getEventDispatcher(game.connection).getChannel().pipeline().addLast(new io.netty.channel.ChannelOutboundHandlerAdapter() {
         @Override
         public void write(io.netty.channel.ChannelHandlerContext ctx, Object msg, io.netty.channel.ChannelPromise promise) throws Exception {
            if (msg instanceof ServerStatusEvent status) {
               sent.add(status.getHash() + " " + status.getStatus());
            }
            super.write(ctx, msg, promise);
         }
      });
      // Ticks every 10 ms until a screen opens or five seconds pass. If the offer never shows, the
      // assertion after the loop fails and prints the whole output.
      for (long end = System.currentTimeMillis() + 5000L; game.currentScreen == null && System.currentTimeMillis() < end; game.runTick()) {
         Thread.sleep(10L);
      }
      assertTrue(shown.toString().contains("Use the server's resource pack http://pack.example/pack.zip? Yes / No"), shown.toString());
      return game;
   }

   @Test
   void acceptedPackIsLoadedAndKeptForTheServer() throws Exception {
      // A copy-on-write list, because the pipeline handler adds to it from the network side while
      // the test thread reads it.
      List<Object> sent = new java.util.concurrent.CopyOnWriteArrayList<>();
      ByteArrayOutputStream shown = new ByteArrayOutputStream();
      Minecraft game = offered(shown, sent);
      // Clicks at x 75, y 100 to accept the pack. The decline test clicks at x 235 instead.
      game.handleChatLine("/click 75 100");
      game.handleChatLine("/creative");
      // The creative listing shows the shears under the name from the pack's language file, which
      // proves the pack is loaded. The pickaxe keeps its raw key.
      assertTrue(shown.toString().contains(": Server Shears item.pickaxe"), shown.toString());
      assertEquals(PacketCodec.ToggleState.ENABLED, game.currentServer.getState());
      // SAVES maps this server to 1 after the accept.
      assertEquals(1, ToggleUtils.SAVES.get(game.currentServer));
      assertNull(game.currentScreen);
      // Waits up to five seconds for both statuses, since they are written on the network side
      // after the click.
      for (long end = System.currentTimeMillis() + 5000L; sent.size() < 2 && System.currentTimeMillis() < end; ) {
         Thread.sleep(10L);
      }
      assertEquals(List.of("0123abcd CONNECTING", "0123abcd SUCCEEDED"), sent);
   }

   @Test
   void declinedPackIsNotLoaded() throws Exception {
      List<Object> sent = new java.util.concurrent.CopyOnWriteArrayList<>();
      ByteArrayOutputStream shown = new ByteArrayOutputStream();
      Minecraft game = offered(shown, sent);
      game.handleChatLine("/click 235 100");
      game.handleChatLine("/creative");
      assertTrue(shown.toString().contains(": item.shears item.pickaxe"), shown.toString());
      assertEquals(PacketCodec.ToggleState.DISABLED, game.currentServer.getState());
      assertNull(game.currentScreen);
      for (long end = System.currentTimeMillis() + 5000L; sent.isEmpty() && System.currentTimeMillis() < end; ) {
         Thread.sleep(10L);
      }
      // After the first status arrives, a short extra wait lets any further status appear, so the
      // equality check also proves that only DISCONNECTED was sent.
      Thread.sleep(50L);
      assertEquals(List.of("0123abcd DISCONNECTED"), sent);
   }

   @Test
   void serverScreenListsSavedServersWithStatusAndPing() throws Exception {
      CompoundTag server = new CompoundTag();
      server.put("name", new StringTag("Home"));
      server.put("ip", new StringTag("localhost:25570"));
      ListTag list = new ListTag();
      list.addTag(new Object[]{server});
      CompoundTag root = new CompoundTag();
      root.put("servers", list);
      // servers.dat holds a root compound with a "servers" list of one entry. It is written before
      // the game starts and reads it.
      try (java.io.DataOutputStream out = new java.io.DataOutputStream(Files.newOutputStream(dir.resolve("servers.dat")))) {
         root.writeRoot(out);
      }
      ByteArrayOutputStream shown = new ByteArrayOutputStream();
      Minecraft game = game(shown);
      game.handleChatLine("/servers");
      // (?s) lets .* span newlines. The ping is matched as any number of ms, since it depends on
      // timing.
      assertTrue(shown.toString().matches("(?s).*Home \\(localhost:25570\\): A server, 0/20 players, \\d+ ms\n.*"), shown.toString());
   }

   @Test
   void serversPlayersAreListedWithTheirPing() throws Exception {
      ByteArrayOutputStream shown = new ByteArrayOutputStream();
      Minecraft game = game(shown);
      game.handleChatLine("/connect");
      // Ticks until the connection lists two players, the game's own and the server's other one,
      // or until five seconds pass.
      for (long end = System.currentTimeMillis() + 5000L; game.connection.players.size() < 2 && System.currentTimeMillis() < end; game.runTick()) {
         Thread.sleep(10L);
      }
      game.handleChatLine("/players");
      assertTrue(shown.toString().matches("(?s).*\nPlayer: \\d+ ms, minecraft:textures/entity/(steve|alex)\\.png\nOther: 0 ms, minecraft:textures/entity/(steve|alex)\\.png\n.*"), shown.toString());
   }

   @Test
   void uploadThreadReportsToItsCallback() {
      byte[] data = {7, 7};
      int before = Uploader.uploads.size();
      // Calls run directly rather than starting a thread, so the upload is recorded before the
      // size check.
      new UploadThread("crash-report", Map.of("X", "1"), data, new ErrorLogger()).run();
      assertEquals(before + 1, Uploader.uploads.size());
      List<Object[]> calls = new ArrayList<>();
      // With a null payload the callback receives the failure: the third element of its first call
      // is an IllegalArgumentException.
      new UploadThread("nothing", Map.of(), null, calls::add).run();
      assertTrue(calls.get(0)[2] instanceof IllegalArgumentException);
   }
}
