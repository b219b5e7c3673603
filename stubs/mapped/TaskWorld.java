// Stand-in for the game engine's server-thread world: runs queued tasks on its own tick.
package mapped;

import java.util.ArrayDeque;
import java.util.Queue;

public class TaskWorld extends World {
   private final Queue<Runnable> tasks = new ArrayDeque<>();

   public TaskWorld(long seed) {
      super(seed);
   }

   /** schedule(runnable): runs it at the start of the next tick. */
   public synchronized void schedule(Object[] args) {
      this.tasks.add((Runnable)args[0]);
   }

   @Override
   public void tick() {
      Runnable r;
      while ((r = this.poll()) != null) {
         r.run();
      }
      super.tick();
   }

   private synchronized Runnable poll() {
      return this.tasks.poll();
   }
}
