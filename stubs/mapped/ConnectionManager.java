// Stand-in for the game engine's client-side packet listener of a connection: login (key exchange, compression, profile), status answers, and play packets, which it moves onto the game thread and applies to the world or prints.
package mapped;

import java.security.PublicKey;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.crypto.SecretKey;

public class ConnectionManager implements ServerPacketListener, InventoryListener, SignalListener {
   private Minecraft minecraft;
   private final EventDispatcher connection;
   private final FutureProvider gameThread;
   /** Every handled call: the listener method's name and its packet. */
   public final List<Object[]> log = new CopyOnWriteArrayList<>();
   /** Lines the game would show (chat); also printed when a game is running. */
   public final List<String> shown = new CopyOnWriteArrayList<>();
   private World world;
   private com.mojang.authlib.GameProfile profile;
   private GsonData status;
   private long pingMillis = -1L;
   private long pingSent;
   private SecretKey secret;
   /** The player list (tab list): an entry per player the server listed, by profile id. */
   public final java.util.Map<java.util.UUID, PlayerEntry> players = new java.util.LinkedHashMap<>();
   /** The other players this connection brought into the world. */
   private final List<RemotePlayer> others = new CopyOnWriteArrayList<>();

   public ConnectionManager(Minecraft minecraft, EventDispatcher connection, FutureProvider gameThread) {
      this.minecraft = minecraft;
      this.connection = connection;
      this.gameThread = gameThread;
      this.world = minecraft == null ? null : minecraft.world;
   }

   /** Obfuscation leftover: called for nothing. */
   public static Object getStateTable() {
      return null;
   }

   static Minecraft setMinecraft(ConnectionManager manager, Minecraft minecraft) {
      manager.minecraft = minecraft;
      return minecraft;
   }

   static Minecraft getMinecraft(ConnectionManager manager) {
      return manager.minecraft;
   }

   static EventDispatcher getEventDispatcher(ConnectionManager manager) {
      return manager.connection;
   }

   public void setWorld(World world) {
      this.world = world;
   }

   public com.mojang.authlib.GameProfile getProfile() {
      return this.profile;
   }

   public GsonData getStatus() {
      return this.status;
   }

   public long getPingMillis() {
      return this.pingMillis;
   }

   public SecretKey getSecret() {
      return this.secret;
   }

   /** Becomes the connection's listener, sends the handshake for LOGIN and switches to LOGIN; the server answers with its key. */
   public void startLogin(String host, int port) {
      this.connection.register(new Object[]{this});
      this.connection.dispatch(new Object[]{new NamedStack(ServerContext.CURRENT.getId(), host, port, ItemStack3.LOGIN), ItemStack3.LOGIN}); // the server answers at once with its key
   }

   /** Becomes the connection's listener, sends the handshake for STATUS and asks for the status. */
   public void startStatus(String host, int port) {
      this.connection.register(new Object[]{this});
      this.connection.dispatch(new Object[]{new NamedStack(ServerContext.CURRENT.getId(), host, port, ItemStack3.STATUS)});
      this.connection.fire(new Object[]{ItemStack3.STATUS});
      this.connection.dispatch(new Object[]{new PingPacket()});
   }

   /** Whether login is over and play packets flow. */
   public boolean isPlaying() {
      return this.connection.isOpen() && this.connection.getState() == ItemStack3.PLAY;
   }

   /** Says a chat line to the server. */
   public void sendChat(String line) {
      this.connection.dispatch(new Object[]{new BoundedString(line)});
   }

   /** A play packet: handled on the game thread (TaskDeferrer moves it there and ends this call), then logged. */
   private void receive(String method, Object[] args) {
      Object first = args.length > 0 ? args[0] : null;
      if (first instanceof Packet && this.gameThread != null) {
         TaskDeferrer.runOrDefer(new Object[]{first, this, this.gameThread});
      }
      this.log.add(new Object[]{method, first});
   }

   private void show(String line) {
      this.shown.add(line);
      if (this.minecraft != null) {
         this.minecraft.printChat(line);
      }
   }

   /** The connection ended: the players it brought leave the world (on the game thread). */
   @Override
   public void onEvent(Object[] args) {
      this.log.add(new Object[]{"onEvent", args.length > 0 ? args[0] : null});
      if (this.minecraft != null) {
         this.minecraft.execute((Runnable)() -> this.others.forEach(other -> other.world.removeEntity(other)));
      }
   }

   /** Chat: the component's text is shown. */
   @Override
   public void handleByteHandle(Object[] args) {
      this.receive("handleByteHandle", args);
      Component text = ((ByteHandle)args[0]).getComponent(new Object[0]);
      this.show(text == null ? "" : text.getText());
   }

   /** Block change: the world gets the new state. */
   @Override
   public void handleRegistryEntry(Object[] args) {
      this.receive("handleRegistryEntry", args);
      RegistryEntry change = (RegistryEntry)args[0];
      if (this.world != null && change.getData(new Object[0]) != null) {
         this.world.setBlockState(change.getPos(new Object[0]), change.getData(new Object[0]));
      }
   }

   // ---- login (handled on the network thread, as the state changes must come before the next packet)

   /** The server's key: a fresh shared secret goes back wrapped in the key, then the cipher is switched on. */
   @Override
   public void onHealthUpdate(Object[] args) {
      ServerKeyPacket request = (ServerKeyPacket)args[0];
      this.log.add(new Object[]{"onHealthUpdate", request});
      // Unlike the engine, this stub makes no session-server join with the server id, secret and
      // public key before replying; it sends the wrapped secret at once.
      SecretKey key = CryptoUtil.createSecretKey();
      PublicKey publicKey = request.getPublicKey(new Object[0]);
      this.connection.dispatch(new Object[]{new WrappedKeyPacket(key, publicKey, request.getVerifyToken(new Object[0]))});
      this.connection.enableEncryption(key);
      this.secret = key;
   }

   /** Login success: the connection goes to PLAY. */
   @Override
   public void handleDestroy(Object[] args) {
      this.log.add(new Object[]{"handleDestroy", args[0]});
      this.profile = ((ProfilePacket)args[0]).getProfile(new Object[0]);
      this.connection.fire(new Object[]{ItemStack3.PLAY});
      if (this.minecraft != null) {
         this.minecraft.printChat("Connected as " + this.profile.getName());
      }
   }

   /** Set compression. */
   @Override
   public void onSlotUpdate(Object[] args) {
      this.log.add(new Object[]{"onSlotUpdate", args[0]});
      this.connection.setCompressionThreshold(((IntHolder)args[0]).getValue(new Object[0]));
   }

   /** Login refused: the game shows why, then the connection closes (whoever waits for the close finds the reason shown). */
   @Override
   public void handleOpen(Object[] args) {
      this.log.add(new Object[]{"handleOpen", args.length > 0 ? args[0] : null});
      String reason = args.length > 0 && args[0] instanceof LoginRefused refused ? refused.getReason().getText() : "Disconnected during login";
      this.show("Disconnected: " + reason);
      this.connection.close(reason);
   }

   // ---- status

   /** The server's status answer; a ping with the current time follows. */
   @Override
   public void onBlockPlace(Object[] args) {
      this.log.add(new Object[]{"onBlockPlace", args[0]});
      this.status = ((JsonPayload)args[0]).getData(new Object[0]);
      this.pingSent = System.currentTimeMillis();
      this.connection.dispatch(new Object[]{new TimePacket(this.pingSent)});
   }

   /** The pong: the round trip is measured and the connection closes. */
   @Override
   public void onBlockBreak(Object[] args) {
      this.log.add(new Object[]{"onBlockBreak", args[0]});
      this.pingMillis = System.currentTimeMillis() - this.pingSent;
      this.connection.close("Finished");
   }

   public void onSoundPlay(Object[] args) { this.receive("onSoundPlay", args); }
   public void onSoundStop(Object[] args) { this.receive("onSoundStop", args); }
   public void onPlayerJoin(Object[] args) { this.receive("onPlayerJoin", args); }
   public void onChatMessage(Object[] args) { this.receive("onChatMessage", args); }
   public void onTitleShow(Object[] args) { this.receive("onTitleShow", args); }
   public void onTitleClear(Object[] args) { this.receive("onTitleClear", args); }
   /** A player comes into view: the world gets that other player, with the profile of its player list entry, where the packet puts it. */
   public void onScoreboardUpdate(Object[] args) {
      this.receive("onScoreboardUpdate", args);
      if (args[0] instanceof EntitySpawnPacket spawn && this.minecraft != null && this.minecraft.world != null) {
         RemotePlayer other = new RemotePlayer(this.minecraft.world, this.players.get(spawn.getUuid(new Object[0])).getProfile(new Object[0]));
         this.others.add(other);
         other.setPositionAndRotation(spawn.getX(new Object[0]) / 32.0, spawn.getY(new Object[0]) / 32.0, spawn.getZ(new Object[0]) / 32.0, spawn.getYaw(new Object[0]) * 360.0F / 256.0F, spawn.getPitch(new Object[0]) * 360.0F / 256.0F);
         this.minecraft.world.addEntity(other);
      }
   }
   public void onBossBarAdd(Object[] args) { this.receive("onBossBarAdd", args); }
   public void onBossBarRemove(Object[] args) { this.receive("onBossBarRemove", args); }
   public void onTabUpdate(Object[] args) { this.receive("onTabUpdate", args); }
   /** The server's resource-pack offer: answered as the server's entry says, or asked on a yes/no screen. */
   public void onResourcePack(Object[] args) {
      this.receive("onResourcePack", args);
      if (args[0] instanceof PackOffer offer && this.minecraft != null) {
         ConnectionAttempt prompt = new ConnectionAttempt(this, offer.getUrl(), offer.getHash());
         if (this.minecraft.currentServer == null || this.minecraft.currentServer.getState() == PacketCodec.ToggleState.PROMPT) {
            this.minecraft.setScreen(new Object[]{prompt});
            this.minecraft.printChat("Use the server's resource pack " + offer.getUrl() + "? Yes / No");
         } else {
            prompt.answer(this.minecraft.currentServer.getState() == PacketCodec.ToggleState.ENABLED);
         }
      }
   }
   public void onCameraSet(Object[] args) { this.receive("onCameraSet", args); }
   public void onCameraReset(Object[] args) { this.receive("onCameraReset", args); }
   public void spawnBeam(Object[] args) { this.receive("spawnBeam", args); }
   public void onRespawn(Object[] args) { this.receive("onRespawn", args); }
   public void onExplosion(Object[] args) { this.receive("onExplosion", args); }
   public void onWorldBorder(Object[] args) { this.receive("onWorldBorder", args); }
   public void onTimeUpdate(Object[] args) { this.receive("onTimeUpdate", args); }
   public void onWeatherChange(Object[] args) { this.receive("onWeatherChange", args); }
   public void onGameStateChange(Object[] args) { this.receive("onGameStateChange", args); }
   public void onMapData(Object[] args) { this.receive("onMapData", args); }
   public void onSignUpdate(Object[] args) { this.receive("onSignUpdate", args); }
   public void onBlockChange(Object[] args) { this.receive("onBlockChange", args); }
   public void spawnProjectile(Object[] args) { this.receive("spawnProjectile", args); }
   public void onBlockBreakAnim(Object[] args) { this.receive("onBlockBreakAnim", args); }
   public void onChunkData(Object[] args) { this.receive("onChunkData", args); }
   public void onChunkUnload(Object[] args) { this.receive("onChunkUnload", args); }
   public void onLightUpdate(Object[] args) { this.receive("onLightUpdate", args); }
   public void onRecipeBook(Object[] args) { this.receive("onRecipeBook", args); }
   public void onAdvancement(Object[] args) { this.receive("onAdvancement", args); }
   public void onCraftResult(Object[] args) { this.receive("onCraftResult", args); }
   public void spawnEffect(Object[] args) { this.receive("spawnEffect", args); }
   public void onInventorySlot(Object[] args) { this.receive("onInventorySlot", args); }
   public void onInventoryItems(Object[] args) { this.receive("onInventoryItems", args); }
   public void onPlayerAbilities(Object[] args) { this.receive("onPlayerAbilities", args); }
   public void handleClose(Object[] args) { this.receive("handleClose", args); }
   public void onCombatEvent(Object[] args) { this.receive("onCombatEvent", args); }
   /** Players added to the tab list: an entry each. */
   public void onPlayerList(Object[] args) {
      this.receive("onPlayerList", args);
      if (args[0] instanceof PlayerListUpdate update) {
         update.getEntries().forEach(info -> this.players.put(info.getProfile().getId(), new PlayerEntry(info)));
      }
   }
   public void readSettings(Object[] args) { this.receive("readSettings", args); }
   public void onEntityProperties(Object[] args) { this.receive("onEntityProperties", args); }
   public void onPositionLook(Object[] args) { this.receive("onPositionLook", args); }
   public void onHeldItem(Object[] args) { this.receive("onHeldItem", args); }
   public void onSpawnPlayer(Object[] args) { this.receive("onSpawnPlayer", args); }
   public void onSpawnObject(Object[] args) { this.receive("onSpawnObject", args); }
   public void onSpawnMob(Object[] args) { this.receive("onSpawnMob", args); }
   public void onSpawnPainting(Object[] args) { this.receive("onSpawnPainting", args); }
   public void onSpawnXp(Object[] args) { this.receive("onSpawnXp", args); }
   public void onDestroyEntities(Object[] args) { this.receive("onDestroyEntities", args); }
   public void onEntityTeleportPacket(Object[] args) { this.receive("onEntityTeleportPacket", args); }
   public void onExperienceOrb(Object[] args) { this.receive("onExperienceOrb", args); }
   public void onBlockAction(Object[] args) { this.receive("onBlockAction", args); }
   public void onKeepAlive(Object[] args) { this.receive("onKeepAlive", args); }
   public void onChatPreview(Object[] args) { this.receive("onChatPreview", args); }
   public void onDisconnect(Object[] args) { this.receive("onDisconnect", args); }
   public void onLoginSuccess(Object[] args) { this.receive("onLoginSuccess", args); }
   public void onEncryption(Object[] args) { this.receive("onEncryption", args); }
   public void onCompression(Object[] args) { this.receive("onCompression", args); }
   public void onPing(Object[] args) { this.receive("onPing", args); }
   public void reset(Object[] args) { this.receive("reset", args); }
   public void onHandshake(Object[] args) { this.receive("onHandshake", args); }
   public void onAction(Object[] args) { this.receive("onAction", args); }
   public void onCustomPayload(Object[] args) { this.receive("onCustomPayload", args); }
   public void handleProximityHit(Object[] args) { this.receive("handleProximityHit", args); }
   public void onUnknown(Object[] args) { this.receive("onUnknown", args); }
   public void onSound(Object[] args) { this.receive("onSound", args); }
   public void onEffect(Object[] args) { this.receive("onEffect", args); }
   public void onParticle(Object[] args) { this.receive("onParticle", args); }
   public void onSoundEffect(Object[] args) { this.receive("onSoundEffect", args); }
   public void write(Object[] args) { this.receive("write", args); }
   public void spawnParticle(Object[] args) { this.receive("spawnParticle", args); }
   public void prepare(Object[] args) { this.receive("prepare", args); }
   public void onEntityCount(Object[] args) { this.receive("onEntityCount", args); }
   public void handleCountValue(Object[] args) { this.receive("handleCountValue", args); }
   public void handleIndexedRef(Object[] args) { this.receive("handleIndexedRef", args); }
   public void handleIntPayload(Object[] args) { this.receive("handleIntPayload", args); }
   public void handleNamedValue(Object[] args) { this.receive("handleNamedValue", args); }
   public void handleObjectRef(Object[] args) { this.receive("handleObjectRef", args); }
   public void handleBlockEntry(Object[] args) { this.receive("handleBlockEntry", args); }
   public void handleTripleInt(Object[] args) { this.receive("handleTripleInt", args); }
   public void handleTwinHandle(Object[] args) { this.receive("handleTwinHandle", args); }
   public void handleTypedEntry(Object[] args) { this.receive("handleTypedEntry", args); }
   public void onSpawnProjectile(Object[] args) { this.receive("onSpawnProjectile", args); }
   public void onTypedFlag(Object[] args) { this.receive("onTypedFlag", args); }
}
