/*
 * Sends two Components back to back and hands itself to handleTwinHandle on a
 * ServerPacketListener.
 */
package mapped;

import java.io.IOException;

public class TwinHandle implements Packet {
   private Component first;
   private Component second;

   public TwinHandle() {
   }

   /**
    * Sets only first, so second stays null until read fills both fields.
    */
   public TwinHandle(Component first) {
      this.first = first;
   }

   @Override
   public void read(Object[] args) throws IOException {
      PacketBuffer buffer = (PacketBuffer)args[0];
      this.first = buffer.readComponent(new Object[0]);
      this.second = buffer.readComponent(new Object[0]);
   }

   /**
    * first is written before second, matching the order in which read consumes them.
    */
   @Override
   public void write(Object[] args) throws IOException {
      PacketBuffer buffer = (PacketBuffer)args[0];
      buffer.writeComponent(new Object[]{this.first});
      buffer.writeComponent(new Object[]{this.second});
   }

   public void process(Object[] args) {
      ((ServerPacketListener)args[0]).handleTwinHandle(new Object[]{this});
   }

   public Component getFirst(Object[] args) {
      return this.first;
   }

   public Component getSecond(Object[] args) {
      return this.second;
   }

   @Override
   public void handle(Object[] args) {
      ServerPacketListener listener = (ServerPacketListener)args[0];
      this.process(new Object[]{listener});
   }
}
