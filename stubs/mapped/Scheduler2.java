// Stand-in for the game engine's server: holds the player list.
package mapped;

public class Scheduler2 {
   private final TaskQueue queue = new TaskQueue();

   public TaskQueue getQueue(Object... args) {
      return this.queue;
   }
}
