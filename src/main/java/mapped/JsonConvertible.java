/*
 * Declares loading an object from JSON and writing it out as a JsonElement.
 */
package mapped;

import com.google.gson.JsonElement;

public interface JsonConvertible {
   void readJson(Object[] args);

   JsonElement writeJson(Object[] args);
}
