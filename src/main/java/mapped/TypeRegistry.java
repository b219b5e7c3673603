/*
 * Static map from an entity Class to its Entity2.Registration, read through lookup.
 */
package mapped;

import java.util.HashMap;

public class TypeRegistry {
   private static final HashMap REGISTRY;

   static {
      REGISTRY = new HashMap();
      // HashMap accepts a null key, and each repeated put replaces the previous value. After this
      // block the map holds exactly one entry.
      REGISTRY.put(null, null);
      REGISTRY.put(null, null);
      REGISTRY.put(null, null);
      REGISTRY.put(null, null);
      REGISTRY.put(null, null);
      REGISTRY.put(null, null);
      REGISTRY.put(null, null);
      REGISTRY.put(null, null);
      REGISTRY.put(null, null);
      REGISTRY.put(null, null);
      REGISTRY.put(null, null);
      REGISTRY.put(null, null);
      REGISTRY.put(null, null);
      REGISTRY.put(null, null);
      REGISTRY.put(null, null);
      REGISTRY.put(null, null);
      REGISTRY.put(null, null);
      REGISTRY.put(null, null);
      REGISTRY.put(null, null);
      REGISTRY.put(null, null);
      REGISTRY.put(null, null);
      REGISTRY.put(null, null);
      REGISTRY.put(null, null);
      REGISTRY.put(null, null);
      REGISTRY.put(null, null);
      REGISTRY.put(null, null);
      REGISTRY.put(null, null);
      REGISTRY.put(null, null);
      REGISTRY.put(null, null);
      REGISTRY.put(null, null);
      REGISTRY.put(null, null);
      REGISTRY.put(null, null);
   }

   public static Entity2.Registration lookup(Object[] arguments) {
      Class cls = (Class) arguments[0];
      // Returns the registration mapped to the class, or null when the class has no entry. A
      // non-Class argument throws ClassCastException.
      return (Entity2.Registration) REGISTRY.get(cls);
   }
}
