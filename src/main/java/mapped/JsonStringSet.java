/*
 * A set of strings backed by a HashSet, which ForwardingSet reaches through delegate. It is read
 * from and written to a JSON array of strings.
 */
package mapped;

import com.google.common.collect.ForwardingSet;
import com.google.common.collect.Sets;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import java.util.Set;

public class JsonStringSet extends ForwardingSet implements JsonConvertible {
   private final Set elements = Sets.newHashSet();

   @Override
   public void readJson(Object[] args) {
      JsonElement je = (JsonElement) args[0];
      BlockVector.getCache();
      // Input that is not an array is ignored. Array items are added to the current contents
      // without clearing them, and duplicates collapse.
      if (je.isJsonArray()) {
         for(JsonElement e : je.getAsJsonArray()) {
            this.add(e.getAsString());
         }
      }
   }

   @Override
   public JsonElement writeJson(Object[] args) {
      JsonArray ja = new JsonArray();
      BlockVector.getCache();

      for(Object e : this) {
         // Every element must be a String, or this cast throws ClassCastException. The array
         // follows HashSet iteration order, not insertion order.
         ja.add(new JsonPrimitive((String) e));
      }

      return ja;
   }

   protected Set delegate() {
      return this.elements;
   }
}
