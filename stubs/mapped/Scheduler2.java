// Stand-in for the game engine's server: holds the player list, the name of its owner, its compression threshold, resource pack and refused hosts.
package mapped;

public class Scheduler2 {
   private final TaskQueue queue = new TaskQueue();
   /** The player the server is for: an integrated server's owner logs in under this name. */
   public String owner = "Player";
   /** Packets of at least this many bytes are compressed once logged in (the server's network-compression-threshold). */
   public int compressionThreshold = 256;
   /** The pack offered to players who log in (the server's resource-pack url and its hash), if any. */
   public String resourcePack, resourcePackHash = "";
   /** The hosts refused at login (the game folder's banned-ips.json), if read. */
   public ServerHostStore bannedHosts;

   public TaskQueue getQueue(Object... args) {
      return this.queue;
   }
}
