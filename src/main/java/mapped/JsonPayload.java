/*
 * Serialises a GsonData object to a JSON string with a shared Gson instance, sends it as one
 * string, and parses it back into GsonData on read. process hands the result to onBlockPlace on a
 * SignalListener.
 */
package mapped;

import com.google.gson.Gson;

import java.io.IOException;

public class JsonPayload implements Packet {
   /**
    * One Gson instance serves every packet of this type; Gson instances can be shared across
    * threads.
    */
   private static final Gson GSON = new Gson();
   private GsonData data;

   public JsonPayload() {
   }

   public JsonPayload(GsonData data) {
      this.data = data;
   }

   @Override
   public void read(Object[] args) throws IOException {
      PacketBuffer buffer = (PacketBuffer)args[0];
      String tag = LongValue.getTag();
      // The string read is capped at 32767; fromJson then maps the JSON fields by name onto a new
      // GsonData.
      this.data = GSON.fromJson(buffer.readString(new Object[]{Integer.valueOf(32767)}), GsonData.class);
      Entity.setToggle(!Entity.getToggle());
   }

   @Override
   public void write(Object[] args) throws IOException {
      PacketBuffer buffer = (PacketBuffer)args[0];
      String tag = LongValue.getTag();
      // Gson turns a null data into the text null, which fromJson on the receiving side reads back
      // as null.
      String json = GSON.toJson(this.data);
      buffer.writeString(new Object[]{json});
      if (!Entity.checkToggle()) {
         LongValue.setTag("woT4Pc");
      }
   }

   public void process(Object[] args) {
      ((SignalListener)args[0]).onBlockPlace(new Object[]{this});
   }

   public GsonData getData(Object[] args) {
      return this.data;
   }

   @Override
   public void handle(Object[] args) {
      SignalListener listener = (SignalListener)args[0];
      this.process(new Object[]{listener});
   }

   private static IOException passThrough(IOException exception) {
      return exception;
   }
}
