/*
 * Sends a variable-length int index, a block position and one unsigned byte, in that order, and
 * hands the decoded instance to handleIndexedRef on a ServerPacketListener.
 */
package mapped;

import java.io.IOException;

public class IndexedRef implements Packet {
   private int index;
   private BlockPos pos;
   private int value;

   public IndexedRef() {
   }

   public IndexedRef(int index, BlockPos pos, int value) {
      this.index = index;
      this.pos = pos;
      this.value = value;
   }

   /**
    * The index uses a variable-length int, so small values take fewer bytes. The trailing value is
    * read unsigned, from 0 to 255.
    */
   @Override
   public void read(Object[] args) throws IOException {
      PacketBuffer buffer = (PacketBuffer)args[0];
      this.index = buffer.readVarInt(new Object[0]);
      this.pos = buffer.readBlockPos(new Object[0]);
      this.value = buffer.readUnsignedByte();
   }

   @Override
   public void write(Object[] args) throws IOException {
      PacketBuffer buffer = (PacketBuffer)args[0];
      buffer.writeVarInt(new Object[]{this.index});
      buffer.writeBlockPos(new Object[]{this.pos});
      // Only values from 0 to 255 round-trip, since read takes this byte back as unsigned.
      buffer.writeByte(this.value);
   }

   public void process(Object[] args) {
      ((ServerPacketListener)args[0]).handleIndexedRef(new Object[]{this});
   }

   public int getIndex(Object[] args) {
      return this.index;
   }

   public BlockPos getPos(Object[] args) {
      return this.pos;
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
