/*
 * Wraps an insertion-ordered LinkedHashMap so that keys are stored and looked up in lower case.
 * put and putAll both go through putLowercase, while get, containsKey and remove lowercase the
 * key's toString before delegating. Size, values, clear and the views pass straight through, so
 * keySet and entrySet expose the lowercased keys.
 */
package mapped;

import com.google.common.collect.Maps;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class CaseInsensitiveMap implements Map {
   private final Map backingMap = Maps.newLinkedHashMap();

   @Override
   public int size() {
      return this.backingMap.size();
   }

   @Override
   public boolean isEmpty() {
      return this.backingMap.isEmpty();
   }

   @Override
   public boolean containsKey(Object key) {
      // A null key throws NullPointerException from toString; "Foo" and "FOO" both find the entry
      // stored as "foo".
      return this.backingMap.containsKey(key.toString().toLowerCase());
   }

   @Override
   public boolean containsValue(Object value) {
      return this.backingMap.containsValue(value);
   }

   @Override
   public Object get(Object key) {
      return this.backingMap.get(key.toString().toLowerCase());
   }

   /**
    * Key and value arrive as args[0] and args[1]; the key must be a String, and the previous value
    * stored under the lowercased key is returned.
    */
   public Object putLowercase(Object[] args) {
      String key = (String)args[0];
      Object value = args[1];
      return this.backingMap.put(key.toLowerCase(), value);
   }

   @Override
   public Object remove(Object key) {
      return this.backingMap.remove(key.toString().toLowerCase());
   }

   @Override
   public void putAll(Map map) {
      TaskQueue.getFlagValue();
      Iterator iterator = map.entrySet().iterator();
      while (iterator.hasNext()) {
         Map.Entry entry = (Map.Entry)iterator.next();
         // Every key of the incoming map must be a String, or a ClassCastException stops the copy
         // part-way.
         String key = (String)entry.getKey();
         Object value = entry.getValue();
         this.putLowercase(new Object[]{key, value});
      }
   }

   @Override
   public void clear() {
      this.backingMap.clear();
   }

   @Override
   public Set keySet() {
      return this.backingMap.keySet();
   }

   @Override
   public Collection values() {
      return this.backingMap.values();
   }

   @Override
   public Set entrySet() {
      return this.backingMap.entrySet();
   }

   @Override
   public Object put(Object key, Object value) {
      String name = (String)key;
      return this.putLowercase(new Object[]{name, value});
   }
}
