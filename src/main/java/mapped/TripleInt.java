/*
 * Carries three ints packed as one unsigned byte and two signed shorts, five bytes in total. It
 * hands itself to handleTripleInt on a ServerPacketListener.
 */
package mapped;

import java.io.IOException;

public class TripleInt implements Packet {
   private int primary;
   private int secondary;
   private int tertiary;

   public TripleInt() {
   }

   public TripleInt(int primary, int secondary, int tertiary) {
      this.primary = primary;
      this.secondary = secondary;
      this.tertiary = tertiary;
   }

   public void process(Object[] args) {
      ((ServerPacketListener)args[0]).handleTripleInt(new Object[]{this});
   }

   /**
    * primary reads back as 0 to 255, while secondary and tertiary read back as -32768 to 32767.
    */
   @Override
   public void read(Object[] args) throws IOException {
      PacketBuffer buffer = (PacketBuffer)args[0];
      this.primary = buffer.readUnsignedByte();
      this.secondary = buffer.readShort();
      this.tertiary = buffer.readShort();
   }

   @Override
   public void write(Object[] args) throws IOException {
      PacketBuffer buffer = (PacketBuffer)args[0];
      buffer.writeByte(this.primary);
      // A secondary of 40000 exceeds a short and reads back as 40000 - 65536 = -25536; the same
      // holds for tertiary.
      buffer.writeShort(this.secondary);
      buffer.writeShort(this.tertiary);
   }

   public int getPrimary(Object[] args) {
      return this.primary;
   }

   public int getSecondary(Object[] args) {
      return this.secondary;
   }

   public int getTertiary(Object[] args) {
      return this.tertiary;
   }

   @Override
   public void handle(Object[] args) {
      ServerPacketListener listener = (ServerPacketListener)args[0];
      this.process(new Object[]{listener});
   }
}
