/*
 * Pairs a byte-sized id with a short name taken from a ProfileSource. It sends the id as one byte,
 * then the name as a string, and hands itself to handleNamedValue on a ServerPacketListener.
 */
package mapped;

import java.io.IOException;

public class NamedValue2 implements Packet {
   private int id;
   private String name;

   public NamedValue2() {
   }

   public NamedValue2(int id, ProfileSource source) {
      String current = StringPool.getCurrent();
      this.id = id;
      this.name = "";
      // The final name is whatever the source's getName returns.
      this.name = source.getName(new Object[0]);
   }

   @Override
   public void read(Object[] args) throws IOException {
      PacketBuffer buffer = (PacketBuffer)args[0];
      this.id = buffer.readByte();
      // read passes 16 as the string limit while write passes none, so names longer than 16
      // characters may not read back. The id is read signed, from -128 to 127.
      this.name = buffer.readString(new Object[]{16});
   }

   @Override
   public void write(Object[] args) throws IOException {
      PacketBuffer buffer = (PacketBuffer)args[0];
      buffer.writeByte(this.id);
      buffer.writeString(new Object[]{this.name});
   }

   public void process(Object[] args) {
      ((ServerPacketListener)args[0]).handleNamedValue(new Object[]{this});
   }

   public int getId(Object[] args) {
      return this.id;
   }

   public String getName(Object[] args) {
      return this.name;
   }

   @Override
   public void handle(Object[] args) {
      ServerPacketListener listener = (ServerPacketListener)args[0];
      this.process(new Object[]{listener});
   }
}
