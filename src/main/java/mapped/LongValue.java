/*
 * Sends one long as a fixed eight-byte value and hands itself to onBlockBreak on a SignalListener.
 * It also keeps a static string tag that JsonPayload reads and replaces.
 */
package mapped;

import java.io.IOException;

public class LongValue implements Packet {
   private long value;
   /**
    * Static, so one value is shared by every instance and by every class that calls getTag or
    * setTag.
    */
   private static String tag;

   public LongValue() {
   }

   public LongValue(long value) {
      this.value = value;
   }

   @Override
   public void read(Object[] args) throws IOException {
      this.value = ((PacketBuffer)args[0]).readLong();
   }

   @Override
   public void write(Object[] args) throws IOException {
      ((PacketBuffer)args[0]).writeLong(this.value);
   }

   public void process(Object[] args) {
      ((SignalListener)args[0]).onBlockBreak(new Object[]{this});
   }

   @Override
   public void handle(Object[] args) {
      SignalListener listener = (SignalListener)args[0];
      this.process(new Object[]{listener});
   }

   public static void setTag(String tag) {
      LongValue.tag = tag;
   }

   public static String getTag() {
      return tag;
   }

   static {
      // When the class loads, the field is still null, so this always installs the default before
      // any caller of getTag can see it.
      if (getTag() == null) {
         setTag("kyZnbb");
      }
   }
}
