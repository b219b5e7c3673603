// Stand-in for the game engine's host entry of a JSON host list: the host text (the entry's "ip") and a reason.
package mapped;

import com.google.gson.JsonObject;

public class ServerHostEntry extends JsonValue {
   private final String reason;

   /** From a list file: "ip" is the host, "reason" optional. */
   public ServerHostEntry(JsonObject json) {
      super(json.has("ip") ? json.get("ip").getAsString() : null, json);
      this.reason = json.has("reason") ? json.get("reason").getAsString() : null;
   }

   public String getReason() {
      return this.reason;
   }
}
