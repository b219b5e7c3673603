/*
 * When run, removes its captured task from the collection that Scheduler.getTasks returns for its
 * scheduler.
 */
package mapped;

class Scheduler$1 implements Runnable {
   final Task task;
   final Scheduler scheduler;

   Scheduler$1(Scheduler scheduler, Task task) {
      this.scheduler = scheduler;
      this.task = task;
   }

   @Override
   public void run() {
      Scheduler.getTasks(this.scheduler).remove(this.task);
   }
}
