/*
 * Packet built either from its four values or by read, which handle forwards to a
 * ServerPacketListener's onPlayerAbilities; the getters return the fields as stored.
 */
package mapped;

import java.io.IOException;

/**
 * Fixed-width layout: int eventId, block position, int data, boolean. eventId and data are plain ints
 * rather than VarInts, and read and write must keep this order.
 */
public class SlotEntry2 implements Packet {
  private int eventId;
  private BlockPos pos;
  private int data;
  private boolean global;

  public SlotEntry2() {
  }

  public SlotEntry2(int eventId, BlockPos pos, int data, boolean global) {
    this.eventId = eventId;
    // The BlockPos reference passed in is stored itself, not a copy.
    this.pos = pos;
    this.data = data;
    this.global = global;
  }

  @Override
  public void read(Object[] entry) throws IOException {
    PacketBuffer buffer = (PacketBuffer) entry[0];
    this.eventId = buffer.readInt();
    // The position sits between the two ints, so the matching writeBlockPos must appear at the
    // same place in write.
    this.pos = buffer.readBlockPos(new Object[] {});
    this.data = buffer.readInt();
    this.global = buffer.readBoolean();
  }

  @Override
  public void write(Object[] entry) throws IOException {
    PacketBuffer packetBuffer = (PacketBuffer) entry[0];
    packetBuffer.writeInt(this.eventId);
    packetBuffer.writeBlockPos(new Object[] {this.pos});
    packetBuffer.writeInt(this.data);
    packetBuffer.writeBoolean(this.global);
  }

  public void visitWith(Object[] entry) {
    ((ServerPacketListener) entry[0]).onPlayerAbilities(new Object[] {this});
  }

  /**
   * Returns the flag given to the constructor or the boolean last decoded by read.
   */
  public boolean isGlobal(Object[] entry) {
    return this.global;
  }

  public int getEventId(Object[] entry) {
    return this.eventId;
  }

  public int getData(Object[] entry) {
    return this.data;
  }

  public BlockPos getPos(Object[] entry) {
    return this.pos;
  }

  @Override
  public void handle(Object[] entry) {
    visitWith(new Object[] {(ServerPacketListener) entry[0]});
  }
}
