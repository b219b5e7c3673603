// Stand-in for the game engine's Gson adapter factory that reads and writes enum constants by their lower-case names.
package mapped;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Enum types alone get an adapter, over a map from lower-cased constant names to constants.
 */
public class EnumAdapterFactory implements TypeAdapterFactory {
   @Override
   public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
      Class<? super T> raw = type.getRawType();
      if (!raw.isEnum()) {
         return null;
      }
      Map<String, Object> constants = new HashMap<>();
      for (Object constant : raw.getEnumConstants()) {
         constants.put(toSerialized(this, constant), constant);
      }
      return new ValueEnumAdapter(this, constants);
   }

   static String toSerialized(EnumAdapterFactory factory, Object value) {
      return value instanceof Enum ? ((Enum<?>)value).name().toLowerCase(Locale.ROOT) : value.toString();
   }
}
