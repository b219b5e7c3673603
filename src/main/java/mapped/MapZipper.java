/*
 * Pairs keys with values by position and puts each pair into a map. The map is either one the
 * caller supplies or a new insertion-ordered LinkedHashMap.
 */
package mapped;

import com.google.common.collect.Maps;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.NoSuchElementException;

public class MapZipper {
   public static Map zipToLinkedMap(Object[] args) {
      Iterable keys = (Iterable) args[0];
      Iterable values = (Iterable) args[1];
      LinkedHashMap map = Maps.newLinkedHashMap();
      return zipInto(new Object[]{keys, values, map});
   }

   public static Map zipInto(Object[] args) {
      Iterable keys = (Iterable) args[0];
      Iterable values = (Iterable) args[1];
      Map map = (Map) args[2];
      FlagTable.flags();
      Iterator valueIterator = values.iterator();
      Iterator keyIterator = keys.iterator();
      while (keyIterator.hasNext()) {
         // If the values run out first, next() throws NoSuchElementException and the map is left
         // partly filled. A repeated key keeps its last value.
         map.put(keyIterator.next(), valueIterator.next());
      }

      // Leftover values are rejected as well, so both sequences must have the same length.
      if (valueIterator.hasNext()) {
         throw new NoSuchElementException();
      } else {
         return map;
      }
   }

   private static NoSuchElementException identityException(NoSuchElementException e) {
      return e;
   }
}
