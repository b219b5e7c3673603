// Stand-in for the game engine's JSON-backed entry list on disk (ban/white list kind): entries keyed by their value, loaded from a JSON array.
package mapped;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class HostStoreBase {
   private final File file;
   private final Map<String, JsonValue> entries = new LinkedHashMap<>();

   public HostStoreBase(File file) {
      this.file = file;
   }

   /** args[0]: one entry's JSON object; the entry it describes. */
   protected abstract JsonValue parseEntry(Object[] args);

   /** The key an entry is kept under: its value's text, lower-cased. */
   protected String keyOf(Object value) {
      return String.valueOf(value).toLowerCase(java.util.Locale.ROOT);
   }

   /** Reads the file's JSON array (a missing file, or one that is not a JSON array of entries, is an empty list). */
   public void load() throws IOException {
      this.entries.clear();
      if (!this.file.isFile()) {
         return;
      }
      String text = new String(Files.readAllBytes(this.file.toPath()), StandardCharsets.UTF_8);
      try {
         JsonElement json = JsonParser.parseString(text);
         for (JsonElement element : json.getAsJsonArray()) {
            JsonValue entry = this.parseEntry(new Object[]{element.getAsJsonObject()});
            if (entry.__getValue() != null) {
               this.entries.put(this.keyOf(entry.__getValue()), entry);
            }
         }
      } catch (RuntimeException e) {
         this.entries.clear();
      }
   }

   /** args[0]: the key (host text). */
   protected boolean containsHost(Object[] args) {
      return this.entries.containsKey(this.keyOf(args[0]));
   }

   /** args[0]: the key (host text); the entry, or null. */
   protected JsonValue findEntry(Object[] args) {
      return this.entries.get(this.keyOf(args[0]));
   }
}
