/*
 * A Gson JsonDeserializer that also exposes readString, which takes an Object array.
 */
package mapped;

import com.google.gson.JsonDeserializer;

public interface StringDeserializer extends JsonDeserializer {
   String readString(Object[] args);
}
