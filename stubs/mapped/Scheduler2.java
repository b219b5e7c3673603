// Stand-in for the game engine's server: holds the player list and the name of its owner.
package mapped;

public class Scheduler2 {
   private final TaskQueue queue = new TaskQueue();
   /** The player the server is for: an integrated server's owner logs in under this name. */
   public String owner = "Player";

   public TaskQueue getQueue(Object... args) {
      return this.queue;
   }
}
