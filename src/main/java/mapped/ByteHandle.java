/*
 * Sends a Component followed by one signed mode byte, and hands itself to handleByteHandle on a
 * ServerPacketListener.
 */
package mapped;

import java.io.IOException;

public class ByteHandle implements Packet {
   private Component component;
   private byte mode;

   public ByteHandle() {
   }

   /**
    * Defaults the mode to 1, which isActiveMode counts as active.
    */
   public ByteHandle(Component component) {
      this(component, (byte)1);
   }

   public ByteHandle(Component component, byte mode) {
      this.component = component;
      this.mode = mode;
   }

   /**
    * The component must be read before the mode byte to match write. readByte is signed, so the
    * mode arrives in the range -128 to 127.
    */
   @Override
   public void read(Object[] args) throws IOException {
      PacketBuffer buffer = (PacketBuffer)args[0];
      this.component = buffer.readComponent(new Object[0]);
      this.mode = buffer.readByte();
   }

   @Override
   public void write(Object[] args) throws IOException {
      PacketBuffer buffer = (PacketBuffer)args[0];
      buffer.writeComponent(new Object[]{this.component});
      buffer.writeByte(this.mode);
   }

   public void process(Object[] args) {
      ((ServerPacketListener)args[0]).handleByteHandle(new Object[]{this});
   }

   public Component getComponent(Object[] args) {
      return this.component;
   }

   /**
    * Only modes 1 and 2 count as active; 0, 3 and any negative mode give false.
    */
   public boolean isActiveMode(Object[] args) {
      return this.mode == 1 || this.mode == 2;
   }

   public byte getMode(Object[] args) {
      return this.mode;
   }

   @Override
   public void handle(Object[] args) {
      ServerPacketListener listener = (ServerPacketListener)args[0];
      this.process(new Object[]{listener});
   }
}
