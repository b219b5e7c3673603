// Stand-in for the game engine's goal selector: goals by priority; each update stops goals that may not continue, starts the ones that may run and whose mutex bits are free (interrupting less important ones), then updates the running goals.
package mapped;

import java.util.ArrayList;
import java.util.List;

public class GoalSelector {
   private final List<Entry> entries = new ArrayList<>();
   private final List<Entry> running = new ArrayList<>();

   /** Adds a goal; goals are considered most important (lowest number) first, ties in the order added. */
   public void addTask(int priority, Goal goal) {
      int i = 0;
      while (i < this.entries.size() && this.entries.get(i).priority <= priority) {
         i++;
      }
      this.entries.add(i, new Entry(priority, goal));
   }

   public boolean isRunning(Goal goal) {
      for (Entry e : this.running) {
         if (e.goal == goal) {
            return true;
         }
      }
      return false;
   }

   public void onUpdate() {
      for (Entry e : new ArrayList<>(this.running)) {
         if (!e.goal.shouldContinueExecuting(new Object[0])) {
            this.running.remove(e);
            e.goal.resetTask(new Object[0]);
         }
      }
      for (Entry e : this.entries) {
         if (!this.running.contains(e) && this.canUse(e) && e.goal.canExecute(new Object[0])) {
            for (Entry other : new ArrayList<>(this.running)) {
               if (other.priority > e.priority && overlaps(e, other)) {
                  this.running.remove(other);
                  other.goal.resetTask(new Object[0]);
               }
            }
            e.goal.startExecuting(new Object[0]);
            this.running.add(e);
         }
      }
      for (Entry e : new ArrayList<>(this.running)) {
         e.goal.updateTask(new Object[0]);
      }
   }

   /** Free when no running goal shares mutex bits, unless that goal is less important and interruptible. */
   private boolean canUse(Entry e) {
      for (Entry other : this.running) {
         if (overlaps(e, other) && (other.priority <= e.priority || !other.goal.isInterruptible(new Object[0]))) {
            return false;
         }
      }
      return true;
   }

   private static boolean overlaps(Entry a, Entry b) {
      return (a.goal.getMutexBits(new Object[0]) & b.goal.getMutexBits(new Object[0])) != 0;
   }

   private static final class Entry {
      final int priority;
      final Goal goal;

      Entry(int priority, Goal goal) {
         this.priority = priority;
         this.goal = goal;
      }
   }
}
