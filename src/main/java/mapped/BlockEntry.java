/*
 * Carries a block position, two byte-sized values and a block state across the wire. read and
 * write handle the fields in one order: position, first byte, second byte, then the state id.
 * handle casts its argument to ServerPacketListener and forwards through process, which passes
 * this instance to handleBlockEntry.
 */
package mapped;

import java.io.IOException;

public class BlockEntry implements Packet {
   private BlockPos pos;
   private int primaryByte;
   private int secondaryByte;
   private BlockState state;

   public BlockEntry() {
   }

   public BlockEntry(BlockPos pos, BlockState state, int primaryByte, int secondaryByte) {
      this.pos = pos;
      this.primaryByte = primaryByte;
      this.secondaryByte = secondaryByte;
      this.state = state;
   }

   /**
    * Fields must be read in the same order write emits them. Both bytes come back unsigned, from 0
    * to 255.
    */
   @Override
   public void read(Object[] args) throws IOException {
      PacketBuffer buffer = (PacketBuffer)args[0];
      this.pos = buffer.readBlockPos(new Object[0]);
      this.primaryByte = buffer.readUnsignedByte();
      this.secondaryByte = buffer.readUnsignedByte();
      // Keeping only the low 12 bits limits state ids to 0 to 4095, so a raw id of 4100 becomes
      // 4100 & 4095 = 4.
      int stateId = buffer.readVarInt(new Object[0]) & 4095;
      this.state = BlockState.fromId(new Object[]{stateId});
   }

   @Override
   public void write(Object[] args) throws IOException {
      PacketBuffer buffer = (PacketBuffer)args[0];
      buffer.writeBlockPos(new Object[]{this.pos});
      buffer.writeByte(this.primaryByte);
      buffer.writeByte(this.secondaryByte);
      // The same 12-bit mask as read applies here, so a state whose id is 4097 is sent as 1 and
      // reads back as the state with id 1.
      int stateId = BlockState.toId(new Object[]{this.state}) & 4095;
      buffer.writeVarInt(new Object[]{stateId});
   }

   public void process(Object[] args) {
      ((ServerPacketListener)args[0]).handleBlockEntry(new Object[]{this});
   }

   public BlockPos getPos(Object[] args) {
      return this.pos;
   }

   public int getPrimaryByte(Object[] args) {
      return this.primaryByte;
   }

   public int getSecondaryByte(Object[] args) {
      return this.secondaryByte;
   }

   public BlockState getState(Object[] args) {
      return this.state;
   }

   @Override
   public void handle(Object[] args) {
      ServerPacketListener listener = (ServerPacketListener)args[0];
      this.process(new Object[]{listener});
   }
}
