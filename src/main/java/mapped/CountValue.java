/*
 * Wraps a single int sent as one byte and hands itself to handleCountValue on a
 * ServerPacketListener.
 */
package mapped;

import java.io.IOException;

public class CountValue implements Packet {
   private int value;

   public CountValue() {
   }

   public CountValue(int value) {
      this.value = value;
   }

   /**
    * readByte yields a signed value, so only -128 to 127 round-trip; a value of 200 written comes
    * back as -56.
    */
   @Override
   public void read(Object[] args) throws IOException {
      this.value = ((PacketBuffer)args[0]).readByte();
   }

   @Override
   public void write(Object[] args) throws IOException {
      ((PacketBuffer)args[0]).writeByte(this.value);
   }

   public void process(Object[] args) {
      ((ServerPacketListener)args[0]).handleCountValue(new Object[]{this});
   }

   public int getValue(Object[] args) {
      return this.value;
   }

   @Override
   public void handle(Object[] args) {
      ServerPacketListener listener = (ServerPacketListener)args[0];
      this.process(new Object[]{listener});
   }
}
