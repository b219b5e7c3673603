// Stand-in for an external screen the game shows through a ContainerSync proxy: records each callback it was given (name and arguments) and the handlers registered with it.
package mapped;

import java.util.ArrayList;
import java.util.List;

public class ItemRegistry {
   public final List<String> calls = new ArrayList<>();
   public final List<Object> handlers = new ArrayList<>();
   public Object[] lastArgs;
   private ContainerSync sync;

   /** The proxy screen the game shows for this one (made once). */
   public ContainerSync getSync(Object[] args) {
      if (sync == null) {
         sync = new ContainerSync(this);
      }
      return sync;
   }

   private void record(String name, Object[] args) {
      calls.add(name);
      lastArgs = args;
   }

   public void init(Object[] args) { record("init", args); }
   public void openRegistry(Object[] args) { record("open", args); }
   public void resetEntries(Object[] args) { record("reset", args); }
   public void screenClosed(Object[] args) { record("screenClosed", args); }
   public void setMaximum(Object[] args) { record("setMaximum", args); }
   public void applyAction(Object[] args) { record("applyAction", args); }
   public void closeRegistry(Object[] args) { record("close", args); }
   public void setProgress(Object[] args) { record("progress", args); }
   public void setSlot(Object[] args) { record("setSlot", args); }
   public void toggleEntry(Object[] args) { record("toggle", args); }
   public void updateEntry(Object[] args) { record("updateEntry", args); }
   public void updateLongEntry(Object[] args) { record("updateLongEntry", args); }

   /** args[0]: the handler of a pressed button. */
   public void registerHandler(Object[] args) {
      record("registerHandler", args);
      handlers.add(args[0]);
   }
}
