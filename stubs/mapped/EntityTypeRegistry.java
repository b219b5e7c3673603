// Stand-in for the game engine's entity type registry: a numeric type id for each entity class, given in order of first use.
package mapped;

import java.util.HashMap;
import java.util.Map;

public class EntityTypeRegistry {
   private static final Map<Class<?>, Integer> IDS = new HashMap<>();

   /** args[0]: the entity; its class's id (ids start at 50 like mob ids). */
   public static synchronized int getTypeId(Object[] args) {
      return IDS.computeIfAbsent(args[0].getClass(), c -> 50 + IDS.size());
   }
}
