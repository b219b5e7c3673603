// Stand-in for the game engine's simple registry map: a key-to-value map that subclasses may choose.
package mapped;

import com.google.common.collect.Maps;

import java.util.Iterator;
import java.util.Map;

public class BaseMap implements Iterable {
   protected final Map map = this.createMap(new Object[0]);

   protected Map createMap(Object[] args) {
      return Maps.newHashMap();
   }

   /** args[0]: the key. */
   public Object get(Object[] args) {
      return this.map.get(args[0]);
   }

   /** Alias of get. */
   public Object lookup(Object[] args) {
      return this.get(args);
   }

   /** args[0]: the key, args[1]: the value. */
   public void put(Object[] args) {
      this.map.put(args[0], args[1]);
   }

   public boolean containsEntry(Object[] args) {
      return this.map.containsKey(args[0]);
   }

   public java.util.Set keySet(Object[] args) {
      return this.map.keySet();
   }

   @Override
   public Iterator iterator() {
      return this.map.values().iterator();
   }

   /** Alias of put (the dispense-behaviour registry). */
   public void register(Object[] args) {
      this.put(args);
   }

   /** The key stored for a value, or null. */
   public Object getKey(Object[] args) {
      for (Object entry : this.map.entrySet()) {
         if (((Map.Entry) entry).getValue() == args[0]) {
            return ((Map.Entry) entry).getKey();
         }
      }
      return null;
   }
}
