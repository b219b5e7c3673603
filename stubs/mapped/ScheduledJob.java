// Stand-in for the game engine's attribute instance of a mob's attribute map; schedule marks it for recomputation when a key it depends on changes.
package mapped;

public class ScheduledJob extends Job {
   protected boolean scheduled;

   public ScheduledJob(AbstractJobRegistry registry, TextSource key) {
      super(registry, key);
   }

   public void schedule(Object... args) { this.scheduled = true; }
}
