// Stand-in for the game engine's server: holds the player list, the name of its owner and its compression threshold.
package mapped;

public class Scheduler2 {
   private final TaskQueue queue = new TaskQueue();
   /** The player the server is for: an integrated server's owner logs in under this name. */
   public String owner = "Player";
   /** Packets of at least this many bytes are compressed once logged in (the server's network-compression-threshold). */
   public int compressionThreshold = 256;

   public TaskQueue getQueue(Object... args) {
      return this.queue;
   }
}
