// Stand-in for the game engine's named registry base: objects by name in memory, optionally backed by a file store.
package mapped;

import java.util.HashMap;
import java.util.Map;

public class NamedRegistry {
   protected final Map<String, Object> registry = new HashMap<>();
   protected final FileStorage storage;

   public NamedRegistry(FileStorage storage) {
      this.storage = storage;
   }

   /** args: class, name; the object of that name or null. */
   public Object lookup(Object[] args) {
      return registry.get((String)args[1]);
   }

   /** args: name, object. */
   public void register(Object[] args) {
      registry.put((String)args[0], args[1]);
   }

   public void clear(Object[] args) {
      registry.clear();
   }

   public int getPriority(Object[] args) {
      return 0;
   }
}
