/*
 * Packet carrying one sequence number as a 16-bit short; handle routes it to a
 * WorldEventListener's onEntityAir callback rather than to the server listener.
 */
package mapped;

import java.io.IOException;

public class IntPacket implements Packet {
   private int sequence;

   public IntPacket() {
   }

   public IntPacket(int sequence) {
      this.sequence = sequence;
   }

   @Override
   public void read(Object[] args) throws IOException {
      // Sign-extended on read, so values written above 32767 come back negative; e.g. 40000
      // returns as -25536.
      this.sequence = ((PacketBuffer)args[0]).readShort();
   }

   @Override
   public void write(Object[] args) throws IOException {
      PacketBuffer buffer = (PacketBuffer)args[0];
      buffer.writeShort(this.sequence);
   }

   public void dispatch(Object[] args) {
      WorldEventListener listener = (WorldEventListener)args[0];
      listener.onEntityAir(new Object[]{this});
   }

   public int getSequence(Object[] args) {
      return this.sequence;
   }

   @Override
   public void handle(Object[] args) {
      WorldEventListener listener = (WorldEventListener)args[0];
      this.dispatch(new Object[]{listener});
   }
}
