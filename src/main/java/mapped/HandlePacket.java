/*
 * Packet holding one Component, encoded with PacketBuffer's component codec; handle routes it
 * through dispatch to the listener's onChunkData callback.
 */
package mapped;

import java.io.IOException;

public class HandlePacket implements Packet {
   private Component entry;

   /**
    * Used for decoding; entry stays null until read runs.
    */
   public HandlePacket() {
   }

   public HandlePacket(Component entry) {
      this.entry = entry;
   }

   @Override
   public void read(Object[] args) throws IOException {
      this.entry = ((PacketBuffer)args[0]).readComponent(new Object[0]);
   }

   @Override
   public void write(Object[] args) throws IOException {
      PacketBuffer buffer = (PacketBuffer)args[0];
      Component entry = this.entry;
      buffer.writeComponent(new Object[]{entry});
   }

   public void dispatch(Object[] args) {
      ServerPacketListener listener = (ServerPacketListener)args[0];
      listener.onChunkData(new Object[]{this});
   }

   public Component getEntry(Object[] args) {
      return this.entry;
   }

   @Override
   public void handle(Object[] args) {
      ServerPacketListener listener = (ServerPacketListener)args[0];
      this.dispatch(new Object[]{listener});
   }
}
