/*
 * Checks that JsonStringSet adds the strings of a JSON array to what it already holds, writes them
 * back as an array, ignores a non-array and fails on a nested array.
 */
package mapped;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import org.junit.jupiter.api.Test;

import java.util.HashSet;
import java.util.Set;

import static org.junit.jupiter.api.Assertions.*;

class StartJsonStringSetTest {
   @Test
   void readsAnArrayAddingToWhatIsHeldAndWritesItBack() {
      JsonStringSet set = new JsonStringSet();
      set.add("kept");
      // The duplicate "a" is kept once, and "kept" stays, since reading adds rather than replaces.
      set.readJson(new Object[]{JsonParser.parseString("[\"a\", \"b\", \"a\"]")});
      assertEquals(Set.of("kept", "a", "b"), set);

      JsonElement out = set.writeJson(new Object[0]);
      Set<String> written = new HashSet<>();
      out.getAsJsonArray().forEach(e -> written.add(e.getAsString()));
      assertEquals(Set.of("kept", "a", "b"), written);
   }

   @Test
   void nonArrayIsIgnoredAndNestedElementThrows() {
      JsonStringSet set = new JsonStringSet();
      // A single primitive is not an array and adds nothing.
      set.readJson(new Object[]{new JsonPrimitive("solo")});
      assertTrue(set.isEmpty());
      JsonArray nested = new JsonArray();
      nested.add(new JsonArray());
      // An empty array as an element has no string value, so Gson throws IllegalStateException.
      assertThrows(IllegalStateException.class, () -> set.readJson(new Object[]{nested}));
   }
}
