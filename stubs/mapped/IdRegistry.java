// Stand-in for the game engine's object-to-id map: ids given in order of first use, looked up both ways.
package mapped;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class IdRegistry {
   private final Map<Object, Integer> ids = new IdentityHashMap<>();
   private final List<Object> byId = new ArrayList<>();

   /** args[0]: the object; its id, given now if it has none. */
   public synchronized int getId(Object[] args) {
      return this.ids.computeIfAbsent(args[0], o -> {
         this.byId.add(o);
         return this.byId.size() - 1;
      });
   }

   /** args[0]: the id; the object, or null. */
   public synchronized Object getById(Object[] args) {
      int id = ((Number)args[0]).intValue();
      return id >= 0 && id < this.byId.size() ? this.byId.get(id) : null;
   }
}
