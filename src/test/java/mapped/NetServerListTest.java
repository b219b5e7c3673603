package mapped;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.authlib.GameProfile;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class NetServerListTest {
   @TempDir
   Path dir;
   EventDispatcher client = NetworkInitializer.embedded(ItemStack3.Bound.CLIENTBOUND);
   EventDispatcher server = NetworkInitializer.embedded(ItemStack3.Bound.SERVERBOUND);

   Minecraft game() {
      return new Minecraft(Main.buildConfig(new String[]{"--resourcePackDir", dir.toString()}), new PrintStream(new ByteArrayOutputStream()));
   }

   @Test
   void hostListOnDiskIsLookedUpByHostOnly() throws Exception {
      File file = dir.resolve("banned-ips.json").toFile();
      Files.writeString(file.toPath(), "[{\"value\": \"10.1.2.3\", \"reason\": \"spam\"}]");
      ServerHostStore store = new ServerHostStore(file);
      store.load();
      assertTrue(store.containsAddress(new Object[]{new InetSocketAddress("10.1.2.3", 25565)}));
      assertTrue(store.containsAddress(new Object[]{new InetSocketAddress("10.1.2.3", 1)}), "any port of the host");
      assertFalse(store.containsAddress(new Object[]{new InetSocketAddress("10.1.2.4", 25565)}));
      assertEquals("spam", store.getEntry(new Object[]{new InetSocketAddress("10.1.2.3", 80)}).getReason());

      store.addEntry(new ServerHostEntry("127.0.0.1", "local"));
      store.save();
      ServerHostStore again = new ServerHostStore(file);
      again.load();
      assertEquals(2, again.size());
      assertEquals("local", again.getEntry(new Object[]{new InetSocketAddress("127.0.0.1", 25565)}).getReason());
      assertNull(again.getEntry(new Object[]{new InetSocketAddress("127.0.0.2", 25565)}));
   }

   List<ServerStatusEvent.ServerStatus> answer(String url) {
      Minecraft game = game();
      game.currentServer = new PacketCodec("A server", "localhost");
      game.setScreen(new Object[]{"prompt"});
      ConnectionManager handler = new ConnectionManager(game, client, null);
      client.fire(new Object[]{ItemStack3.PLAY});
      server.fire(new Object[]{ItemStack3.PLAY});
      ContainerMenu serverSide = new ContainerMenu(new Scheduler2(), server);
      server.register(new Object[]{serverSide});
      new ConnectionAttempt(handler, url, "0123abcd").answer(true);
      NetPacketsTest.pump(client, server);
      assertEquals(PacketCodec.ToggleState.DISABLED, game.currentServer.getState());
      assertEquals(1, ToggleUtils.SAVES.get(game.currentServer));
      assertNull(game.currentScreen);
      List<ServerStatusEvent.ServerStatus> seen = new ArrayList<>();
      for (Object[] call : serverSide.log) {
         assertEquals("0123abcd", ((ServerStatusEvent)call[1]).getHash());
         seen.add(((ServerStatusEvent)call[1]).getStatus());
      }
      return seen;
   }

   @Test
   void resourcePackAnswerReportsEachStep() throws Exception {
      Files.write(dir.resolve("pack.zip"), new byte[]{1});
      // the load is done at once, so its result comes before DISCONNECTED
      assertEquals(List.of(ServerStatusEvent.ServerStatus.CONNECTING, ServerStatusEvent.ServerStatus.SUCCEEDED,
         ServerStatusEvent.ServerStatus.DISCONNECTED), answer("http://pack.example/pack.zip"));
   }

   @Test
   void missingPackFails() {
      assertEquals(List.of(ServerStatusEvent.ServerStatus.CONNECTING, ServerStatusEvent.ServerStatus.FAILED,
         ServerStatusEvent.ServerStatus.DISCONNECTED), answer("http://pack.example/none.zip"));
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
      try (java.io.DataOutputStream out = new java.io.DataOutputStream(Files.newOutputStream(dir.resolve("servers.dat")))) {
         root.writeRoot(out);
      }
      ByteArrayOutputStream shown = new ByteArrayOutputStream();
      Minecraft game = new Minecraft(Main.buildConfig(new String[]{"--gameDir", dir.toString()}), new PrintStream(shown, true));
      game.init();
      game.handleChatLine("/servers");
      assertTrue(shown.toString().matches("(?s).*Home \\(localhost:25570\\): A server, 0/20 players, \\d+ ms\n.*"), shown.toString());
   }

   @Test
   void tabListEntryLoadsSkinThroughTheProfile() {
      game();
      GameProfile plain = new GameProfile(UUID.randomUUID(), "plain");
      PlayerEntry noSkin = new PlayerEntry(plain);
      assertEquals(PlayerProfiles.getDefaultSkin(new Object[]{plain.getId()}), noSkin.getSkin(new Object[0]));
      assertFalse(noSkin.hasSkin(new Object[0]));

      GameProfile skinned = new GameProfile(UUID.randomUUID(), "skinned");
      skinned.getProperties().put("skin", "http://textures.example/abc");
      PlayerEntry entry = new PlayerEntry(new PlayerListUpdate.Info(skinned, 42, FacingTypes.Facing.CREATIVE, null));
      Attribute skin = entry.getSkin(new Object[0]);
      assertTrue(entry.hasSkin(new Object[0]));
      assertEquals(SkinManager.locationOf(new com.mojang.authlib.minecraft.MinecraftProfileTexture("http://textures.example/abc")), skin);
      assertNull(entry.getCape(new Object[0]));
      assertEquals(FacingTypes.Facing.CREATIVE, entry.getStatus(new Object[0]));
      assertEquals(42, entry.getRank(new Object[0]));
   }

   @Test
   void uploadThreadReportsToItsCallback() {
      byte[] data = {7, 7};
      int before = Uploader.uploads.size();
      new UploadThread("crash-report", Map.of("X", "1"), data, new ErrorLogger()).run();
      assertEquals(before + 1, Uploader.uploads.size());
      List<Object[]> calls = new ArrayList<>();
      new UploadThread("nothing", Map.of(), null, calls::add).run();
      assertTrue(calls.get(0)[2] instanceof IllegalArgumentException);
   }
}
