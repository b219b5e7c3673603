/*
 * Carries one int encoded as a variable-length int and hands itself to handleIntPayload on a
 * ServerPacketListener.
 */
package mapped;

import java.io.IOException;

public class IntPayload implements Packet {
   private int value;

   public IntPayload() {
   }

   public IntPayload(int value) {
      this.value = value;
   }

   public void process(Object[] args) {
      ((ServerPacketListener)args[0]).handleIntPayload(new Object[]{this});
   }

   /**
    * Decoded with readVarInt, the counterpart of the writeVarInt used in write, so the two must
    * stay paired for the value to survive.
    */
   @Override
   public void read(Object[] args) throws IOException {
      this.value = ((PacketBuffer)args[0]).readVarInt(new Object[0]);
   }

   @Override
   public void write(Object[] args) throws IOException {
      ((PacketBuffer)args[0]).writeVarInt(new Object[]{this.value});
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
