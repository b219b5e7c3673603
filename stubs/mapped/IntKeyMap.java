// Stand-in for the game engine's int-keyed hash map: values stored by an int key.
package mapped;

public class IntKeyMap {
   private final java.util.Map<Integer, Object> map = new java.util.HashMap<>();

   /** args[0]: the key; the value stored for it, or null. */
   public Object get(Object[] args) {
      return map.get((Integer)args[0]);
   }

   /** args: key, value. */
   public void put(Object[] args) {
      map.put((Integer)args[0], args[1]);
   }

   public void clear(Object[] args) {
      map.clear();
   }
}
