/*
 * Gson adapter that writes a value as the string from EnumAdapterFactory.toSerialized and reads it
 * back by looking that string up in the constants map. JSON null maps to Java null in both
 * directions.
 */
package mapped;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Map;

class ValueEnumAdapter extends TypeAdapter {
   final Map constants;
   final EnumAdapterFactory factory;

   ValueEnumAdapter(EnumAdapterFactory factory, Map constants) {
      this.factory = factory;
      this.constants = constants;
   }

   public void write(JsonWriter writer, Object value) throws IOException {
      FlagTable.flags();
      if (value == null) {
         writer.nullValue();
      } else {
         writer.value(EnumAdapterFactory.toSerialized(this.factory, value));
      }
   }

   public Object read(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
         reader.nextNull();
         return null;
      } else {
         // A string with no entry in the map reads as null, so the map's keys must match what
         // toSerialized writes for a value to survive a round trip.
         return this.constants.get(reader.nextString());
      }
   }

   private static IOException identityException(IOException e) {
      return e;
   }
}
