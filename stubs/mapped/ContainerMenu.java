// Stand-in for the game engine's server-side listener of one connection: answers status requests, runs the login (key, verify token, shared secret, compression, profile) and takes play packets (chat comes back to every player).
package mapped;

import java.security.KeyPair;
import java.security.PrivateKey;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.crypto.SecretKey;

public class ContainerMenu implements PacketListener, TimerListener, WorldEventListener {
   private static KeyPair keyPair;
   private final Scheduler2 server;
   private final EventDispatcher connection;
   private final byte[] verifyToken = new byte[4];
   /** Every handled call: the listener method's name and its packet. */
   public final List<Object[]> log = new CopyOnWriteArrayList<>();
   private GsonData status = new GsonData("A server", 0, 20);
   private SecretKey secret;
   private long keySent;

   /** A connection that asked for LOGIN starts with the server's key. */
   public ContainerMenu(Scheduler2 server, EventDispatcher connection) {
      this.server = server;
      this.connection = connection;
      new Random().nextBytes(this.verifyToken);
      if (connection.getState() == ItemStack3.LOGIN) {
         this.onStatsUpdate(new Object[0]);
      }
   }

   public static synchronized KeyPair getKeyPair() {
      if (keyPair == null) {
         keyPair = CryptoUtil.generateKeyPair();
      }
      return keyPair;
   }

   public void setStatus(GsonData status) {
      this.status = status;
   }

   public SecretKey getSecret() {
      return this.secret;
   }

   private void receive(String method, Object[] args) {
      this.log.add(new Object[]{method, args.length > 0 ? args[0] : null});
   }

   @Override
   public void onEvent(Object[] args) {
      this.receive("onEvent", args);
   }

   // ---- login

   /** Starts the login: the server's public key and a fresh verify token. */
   @Override
   public void onStatsUpdate(Object[] args) {
      this.connection.dispatch(new Object[]{new ServerKeyPacket("", getKeyPair().getPublic(), this.verifyToken)});
      this.keySent = System.currentTimeMillis();
   }

   /** The client's answer: the token must come back, the secret switches on the cipher; then compression, the profile and PLAY. */
   @Override
   public void onSwap(Object[] args) {
      WrappedKeyPacket answer = (WrappedKeyPacket)args[0];
      this.receive("onSwap", args);
      PrivateKey privateKey = getKeyPair().getPrivate();
      byte[] token = answer.getVerifyToken(new Object[]{privateKey});
      if (!Arrays.equals(token, this.verifyToken)) {
         this.connection.close("Invalid nonce!");
         return;
      }
      this.secret = answer.unwrapKey(new Object[]{privateKey});
      this.connection.enableEncryption(this.secret);
      // a host on the server's list is refused (every in-process client's address is on the host "local")
      ServerHostEntry banned = this.server.bannedHosts == null ? null : this.server.bannedHosts.getEntry(new Object[]{this.connection.getChannel().remoteAddress()});
      if (banned != null) {
         this.connection.dispatch(new Object[]{new LoginRefused(new Component("Your address is banned from this server: " + banned.getReason()))});
         return;
      }
      if (this.server.compressionThreshold >= 0) {
         this.connection.dispatch(new Object[]{new IntHolder(this.server.compressionThreshold)});
         this.connection.setCompressionThreshold(this.server.compressionThreshold);
      }
      UUID id = UUID.nameUUIDFromBytes(("OfflinePlayer:" + this.server.owner).getBytes(java.nio.charset.StandardCharsets.UTF_8));
      this.connection.dispatch(new Object[]{new ProfilePacket(new com.mojang.authlib.GameProfile(id, this.server.owner))});
      this.connection.fire(new Object[]{ItemStack3.PLAY});
      // the server's other player
      Player2 other = new Player2(null);
      other.profile = new com.mojang.authlib.GameProfile(UUID.nameUUIDFromBytes("OfflinePlayer:Other".getBytes(java.nio.charset.StandardCharsets.UTF_8)), "Other");
      other.setPosition(2.0, 64.0, 2.0);
      // the tab list: both players, the owner's ping timed by the key exchange; then the other player comes into view (named by its entry), then the server's resource pack, if it has one
      this.connection.dispatch(new Object[]{new PlayerListUpdate(List.of(new PlayerListUpdate.Info(new com.mojang.authlib.GameProfile(id, this.server.owner), (int)(System.currentTimeMillis() - this.keySent), FacingTypes.Facing.SURVIVAL, null),
         new PlayerListUpdate.Info(other.profile, 0, FacingTypes.Facing.SURVIVAL, null)))});
      this.connection.dispatch(new Object[]{new EntitySpawnPacket(other)});
      if (this.server.resourcePack != null) {
         this.connection.dispatch(new Object[]{new PackOffer(this.server.resourcePack, this.server.resourcePackHash)});
      }
   }

   // ---- status

   /** Status request: the status as JSON. */
   @Override
   public void onWindowClose(Object[] args) {
      this.receive("onWindowClose", args);
      this.connection.dispatch(new Object[]{new JsonPayload(this.status)});
   }

   /** Ping: the same time back, then the connection closes. */
   @Override
   public void onWindowOpen(Object[] args) {
      this.receive("onWindowOpen", args);
      // Only the pong is sent here; the engine's status handler also closes the connection after
      // sending it.
      this.connection.dispatch(new Object[]{new LongValue(((TimePacket)args[0]).getTime(new Object[0]))});
   }

   // ---- play

   /** Chat from the player: sent back as a chat line. */
   @Override
   public void onEntityTeleport(Object[] args) {
      this.receive("onEntityTeleport", args);
      String text = ((BoundedString)args[0]).getText(new Object[0]);
      // Sent back on this connection only; the engine's server broadcasts the chat line to every
      // player.
      this.connection.dispatch(new Object[]{new ByteHandle(new Component("<" + this.server.owner + "> " + text))});
   }

   public void onEntityMove(Object[] args) { this.receive("onEntityMove", args); }
   public void onEntityDamage(Object[] args) { this.receive("onEntityDamage", args); }
   public void onEntityDeath(Object[] args) { this.receive("onEntityDeath", args); }
   public void onEntitySpawn(Object[] args) { this.receive("onEntitySpawn", args); }
   public void onEntityEquip(Object[] args) { this.receive("onEntityEquip", args); }
   public void onEntityMount(Object[] args) { this.receive("onEntityMount", args); }
   public void onEntityDismount(Object[] args) { this.receive("onEntityDismount", args); }
   public void onEntityFlag(Object[] args) { this.receive("onEntityFlag", args); }
   public void onEntityName(Object[] args) { this.receive("onEntityName", args); }
   public void onEntityVelocity(Object[] args) { this.receive("onEntityVelocity", args); }
   public void onEntityLook(Object[] args) { this.receive("onEntityLook", args); }
   public void onEntityAnimate(Object[] args) { this.receive("onEntityAnimate", args); }
   public void onEntityEffectAdd(Object[] args) { this.receive("onEntityEffectAdd", args); }
   public void onEntityEffectRemove(Object[] args) { this.receive("onEntityEffectRemove", args); }
   public void onEntityExperience(Object[] args) { this.receive("onEntityExperience", args); }
   public void onEntityHunger(Object[] args) { this.receive("onEntityHunger", args); }
   public void onEntityAir(Object[] args) { this.receive("onEntityAir", args); }
   public void onEntityArmor(Object[] args) { this.receive("onEntityArmor", args); }
   public void onEntityAbsorption(Object[] args) { this.receive("onEntityAbsorption", args); }
   public void onEntityLeash(Object[] args) { this.receive("onEntityLeash", args); }
   public void onEntityPassenger(Object[] args) { this.receive("onEntityPassenger", args); }
   public void onEntityMetadata(Object[] args) { this.receive("onEntityMetadata", args); }
   public void handleIntArgument(Object[] args) { this.receive("handleIntArgument", args); }
}
