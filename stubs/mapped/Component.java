// Stand-in for the game engine's chat text component: a plain text, sent as JSON {"text": ...}.
package mapped;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public class Component {
   /** Turns a component into its JSON text and back. */
   public static final Serializer SERIALIZER = new Serializer();
   private final String text;

   public Component(String text) {
      this.text = text == null ? "" : text;
   }

   public String getText(Object... args) {
      return this.text;
   }

   public String asString(Object... args) { return this.getText(); } // LightingSettings reads the text under this name

   @Override
   public boolean equals(Object other) {
      return other instanceof Component && ((Component)other).text.equals(this.text);
   }

   @Override
   public int hashCode() {
      return this.text.hashCode();
   }

   @Override
   public String toString() {
      return this.text;
   }

   public static class Serializer {
      /** args[0]: the component (null gives JSON null). */
      public String serialize(Object[] args) {
         if (args[0] == null) {
            return "null";
         }
         JsonObject json = new JsonObject();
         json.addProperty("text", ((Component)args[0]).text);
         return json.toString();
      }

      /** args[0]: JSON text: an object with "text", or a plain JSON string. */
      public Component deserialize(Object[] args) {
         JsonElement json = JsonParser.parseString(String.valueOf(args[0]));
         if (json.isJsonNull()) {
            return null;
         }
         if (json.isJsonPrimitive()) {
            return new Component(json.getAsString());
         }
         // Keys besides "text", such as "extra" or "translate", are dropped here; the engine reads
         // them too.
         JsonElement text = json.getAsJsonObject().get("text");
         return new Component(text == null ? "" : text.getAsString());
      }
   }
}
