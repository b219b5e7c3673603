/*
 * Holds one int sent as a single byte, dispatched through handle and process to handleIntArgument
 * on a WorldEventListener.
 */
package mapped;

import java.io.IOException;

public class IntArgument implements Packet {
   private int value;

   public IntArgument() {
   }

   public IntArgument(int value) {
      this.value = value;
   }

   public void process(Object[] args) {
      ((WorldEventListener)args[0]).handleIntArgument(new Object[]{this});
   }

   /**
    * readByte is signed, so only values from -128 to 127 come back unchanged; a value of 130
    * written returns as -126.
    */
   @Override
   public void read(Object[] args) throws IOException {
      this.value = ((PacketBuffer)args[0]).readByte();
   }

   @Override
   public void write(Object[] args) throws IOException {
      ((PacketBuffer)args[0]).writeByte(this.value);
   }

   @Override
   public void handle(Object[] args) {
      WorldEventListener listener = (WorldEventListener)args[0];
      this.process(new Object[]{listener});
   }
}
